package app.ads.request;

/**
 * Element type of the validation list in ValidationSettings.
 */
public final class StorageInfo {
}
