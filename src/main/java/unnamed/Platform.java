/*
 * Holds the program's shared services and settings in static fields, set through the setters and
 * read everywhere through the getters. Nothing here creates a service, so every service getter
 * returns null until its setter has run. Start-up code therefore has to call the setters before
 * any plugin's init uses them. The two exchange services may be set to the same object, and
 * callers compare them by identity to avoid doing work twice.
 */
package unnamed;

public final class Platform {

    private static String version = "";
    private static String build = "";
    private static ObjectFactory objectFactory = null;
    private static DeviceInfo deviceInfo = null;
    private static TileLoader tileLoader = null;
    private static FileSystemService fileSystemService = null;
    private static RecordStoreHelper recordStoreHelper = null;
    private static ImageLoader imageLoader = null;
    private static ExchangeService exchangeService = null;
    private static ExchangeService exchangeService2 = null;
    private static PositionSource positionSource = null;
    private static KeyClassifier keyClassifier = null;
    private static WidgetFactory widgetFactory = null;

    /**
     * Joins version, build and the device platform string with spaces, which needs setDeviceInfo
     * to have run first.
     */
    public static String getDescription() {
        return new StringBuffer("VeltaTra ").append(getVersion()).append(
        " ").append(getBuild()).append(" ").append(getDeviceInfo().getPlatform()).toString();
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static String getVersion() {
        return version;
    }

    public static FileSystemService getFileSystemService() {
        return fileSystemService;
    }

    public static KeyClassifier getKeyClassifier() {
        return keyClassifier;
    }

    public static ExchangeService getExchangeService() {
        return exchangeService;
    }

    public static ExchangeService getExchangeService2() {
        return exchangeService2;
    }

    public static TileLoader getTileLoader() {
        return tileLoader;
    }

    public static PositionSource getPositionSource() {
        return positionSource;
    }

    public static RecordStoreHelper getRecordStoreHelper() {
        return recordStoreHelper;
    }

    /**
     * Returns 0.0 for the platform string "SXG75" and 0.33 for any other, and needs deviceInfo
     * set. TextLabel multiplies it by the gap between font height and font size to shift text
     * down, so a height of 16 and a size of 10 give (int)(0.33 * 6) = 1 pixel, or 0 on that
     * platform.
     */
    public static double getDisplayScale() {
        if (deviceInfo.getPlatform().equals("SXG75")) {
            return 0.0;
        } else {
            return 0.33;
        }
    }

    public static ObjectFactory getObjectFactory() {
        return objectFactory;
    }

    public static String getBuild() {
        return build;
    }

    public static WidgetFactory getWidgetFactory() {
        return widgetFactory;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        Platform.imageLoader = imageLoader;
    }

    public static void setDeviceInfo(DeviceInfo deviceInfo) {
        Platform.deviceInfo = deviceInfo;
    }

    public static void setVersion(String version) {
        Platform.version = version;
    }

    public static void setFileSystemService(FileSystemService fileSystemService) {
        Platform.fileSystemService = fileSystemService;
    }

    public static void setKeyClassifier(KeyClassifier keyClassifier) {
        Platform.keyClassifier = keyClassifier;
    }

    public static void setExchangeService(ExchangeService exchangeService) {
        Platform.exchangeService = exchangeService;
    }

    /**
     * May be given the same object as setExchangeService, in which case the plugins register and
     * remove contacts only once.
     */
    public static void setExchangeService2(ExchangeService exchangeService2) {
        Platform.exchangeService2 = exchangeService2;
    }

    public static void setTileLoader(TileLoader tileLoader) {
        Platform.tileLoader = tileLoader;
    }

    public static void setPositionSource(PositionSource positionSource) {
        Platform.positionSource = positionSource;
    }

    public static void setRecordStoreHelper(RecordStoreHelper recordStoreHelper) {
        Platform.recordStoreHelper = recordStoreHelper;
    }

    public static void setObjectFactory(ObjectFactory objectFactory) {
        Platform.objectFactory = objectFactory;
    }

    public static void setBuild(String build) {
        Platform.build = build;
    }

    public static void setWidgetFactory(WidgetFactory widgetFactory) {
        Platform.widgetFactory = widgetFactory;
    }

}
