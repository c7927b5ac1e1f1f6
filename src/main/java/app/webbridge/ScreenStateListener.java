package app.webbridge;

public interface ScreenStateListener {
    /**
     * True when the screen has turned on, false when it has turned off.
     */
    void onScreenChanged(boolean screenOn);
}
