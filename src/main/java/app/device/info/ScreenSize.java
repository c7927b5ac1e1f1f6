package app.device.info;

/**
 * Screen width and height in dp.
 */
class ScreenSize {
    /**
     * Final fields, so a size never changes after it is built.
     */
    final float width, height;

    ScreenSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
