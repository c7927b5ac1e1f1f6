/*
 * Holds one set of device, network, location and app strings as a value object built in a fixed
 * field order. The constructor and copy pass each of the twenty-one strings through
 * Preconditions.requireNotNull before anything is stored. After construction only publisherId can
 * change, through setPublisherId. The following members all walk the fields in the constructor's
 * parameter order: equals, hashCode, toString, the component accessors, copy and copyWithDefaults.
 * Reordering or adding a field therefore means changing every one of them together.
 * copyWithDefaults turns a bit mask into a full argument list for copy, taking a field from the
 * source instance wherever its bit is set.
 */
package app.ads.request;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

import app.device.info.Preconditions;

/**
 * Behaves as a value type: two instances compare field by field, and the same field sequence
 * drives hashing, printing and positional access, so equal instances produce equal hashes as long
 * as both sides agree on order.
 */
public final class DeviceInfo {

    /**
     * The twenty fields from latitude through sdkVersion are final and assigned only in the
     * constructor; no method in the class reassigns them, so their values are fixed for the life
     * of the instance.
     */
    private final String latitude;
    private final String longitude;
    private final String userAgent;
    private final String locale;
    private final String advertisingId;
    private final String osId;
    private final String osVer;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String deviceVersion;
    private final String packageName;
    private final String networkOperName;
    private final String isp;
    private final String ispName;
    private final String cellId;
    private final String locationAreaCode;
    private final String networkType;
    private final String signalLevel;
    private final String deviceType;
    private final String sdkVersion;
    /**
     * The only mutable field. equals, hashCode, toString, getPublisherId and component21 all read
     * its value at the moment they run, so changing it on an instance already stored as a hash key
     * changes that instance's hashCode.
     */
    private String publisherId;

    /**
     * This parameter order is the order that copy takes its arguments in, that copyWithDefaults
     * assigns its mask bits in, and that component1 through component21 expose; moving or
     * inserting a parameter shifts all of them.
     */
    public DeviceInfo(@ParamAnnotation String latitude, @ParamAnnotation String longitude, @ParamAnnotation String userAgent, @ParamAnnotation String locale, @ParamAnnotation String advertisingId, @ParamAnnotation String osId, @ParamAnnotation String osVer, @ParamAnnotation String deviceModel, @ParamAnnotation String deviceManufacturer, @ParamAnnotation String deviceVersion, @ParamAnnotation String packageName, @ParamAnnotation String networkOperName, @ParamAnnotation String isp, @ParamAnnotation String ispName, @ParamAnnotation String cellId, @ParamAnnotation String locationAreaCode, @ParamAnnotation String networkType, @ParamAnnotation String signalLevel, @ParamAnnotation String deviceType, @ParamAnnotation String sdkVersion, @ParamAnnotation String publisherId) {
        // Every argument is passed to Preconditions before any field is assigned, in constructor
        // order, so a failing check stops construction before anything is stored.
        Preconditions.requireNotNull(latitude, StringDecryptor.decryptString("8614c711320a3ea85e46406fcba4fccb"));
        Preconditions.requireNotNull(longitude, StringDecryptor.decryptString("08013c17cbe4e26e68a8d9e82b36597e"));
        Preconditions.requireNotNull(userAgent, StringDecryptor.decryptString("99f3c98131deabeaa1381c70c6ef324a"));
        Preconditions.requireNotNull(locale, StringDecryptor.decryptString("1be4b6c4d3e1e3b3dca39891827dd9d9"));
        Preconditions.requireNotNull(advertisingId, StringDecryptor.decryptString("a1aaf6a85022cdf438b5be8351d22e2c"));
        Preconditions.requireNotNull(osId, StringDecryptor.decryptString("7dbf1a4d27fddd7dad72981e6bb3225f"));
        Preconditions.requireNotNull(osVer, StringDecryptor.decryptString("6e22ac69a46421e2d265694092ea82c9"));
        Preconditions.requireNotNull(deviceModel, StringDecryptor.decryptString("201b52aedbc3bb61c2d387db3b02c4d7"));
        Preconditions.requireNotNull(deviceManufacturer, StringDecryptor.decryptString("08241dad846b56fd1e36b07bd58b8b8225913aba14cf8030b1c732e161dc39fb"));
        Preconditions.requireNotNull(deviceVersion, StringDecryptor.decryptString("8cb0de9501566ec25a8b4730014f4ffb"));
        Preconditions.requireNotNull(packageName, StringDecryptor.decryptString("b7f5a6751f5897512498f3e504cfc863"));
        Preconditions.requireNotNull(networkOperName, StringDecryptor.decryptString("fa39e92e8c1adb75a9ec3d650286de87"));
        Preconditions.requireNotNull(isp, StringDecryptor.decryptString("a323b53da7d1a7cd8801ff42fe4fc414"));
        Preconditions.requireNotNull(ispName, StringDecryptor.decryptString("e7d13679016ec271f2183519c7b338c5"));
        Preconditions.requireNotNull(cellId, StringDecryptor.decryptString("ed66299a5670133a099650d3f56d4435"));
        Preconditions.requireNotNull(locationAreaCode, StringDecryptor.decryptString("22b983ce55b2ba4360e53df8f4bc1611864b4ecbd24dfdf58c2253e202ffe827"));
        Preconditions.requireNotNull(networkType, StringDecryptor.decryptString("6cf8bc583adaa8171ba000a9193de396"));
        Preconditions.requireNotNull(signalLevel, StringDecryptor.decryptString("65835db0ac82a9534ac713da81051a70"));
        Preconditions.requireNotNull(deviceType, StringDecryptor.decryptString("bdd62126ce1803c518dfbb3c2f762a8a"));
        Preconditions.requireNotNull(sdkVersion, StringDecryptor.decryptString("22fa239828dd10063f22cf255bc62294"));
        Preconditions.requireNotNull(publisherId, StringDecryptor.decryptString("06759f54a2b7b5f6c514858e10d39691"));
        // Assignment starts only after all twenty-one checks have returned, so every field is
        // written in one uninterrupted run.
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    /**
     * Getters return the stored reference directly with no formatting; each one reads the same
     * field as the component accessor at the matching position.
     */
    public final @ParamAnnotation String getLatitude() {
        return latitude;
    }

    public final @ParamAnnotation String getLongitude() {
        return longitude;
    }

    public final @ParamAnnotation String getUserAgent() {
        return userAgent;
    }

    public final @ParamAnnotation String getLocale() {
        return locale;
    }

    public final @ParamAnnotation String getAdvertisingId() {
        return advertisingId;
    }

    public final @ParamAnnotation String getOsId() {
        return osId;
    }

    public final @ParamAnnotation String getOsVer() {
        return osVer;
    }

    public final @ParamAnnotation String getDeviceModel() {
        return deviceModel;
    }

    public final @ParamAnnotation String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public final @ParamAnnotation String getDeviceVersion() {
        return deviceVersion;
    }

    public final @ParamAnnotation String getPackageName() {
        return packageName;
    }

    public final @ParamAnnotation String getNetworkOperName() {
        return networkOperName;
    }

    public final @ParamAnnotation String getIsp() {
        return isp;
    }

    public final @ParamAnnotation String getIspName() {
        return ispName;
    }

    public final @ParamAnnotation String getCellId() {
        return cellId;
    }

    public final @ParamAnnotation String getLocationAreaCode() {
        return locationAreaCode;
    }

    public final @ParamAnnotation String getNetworkType() {
        return networkType;
    }

    public final @ParamAnnotation String getSignalLevel() {
        return signalLevel;
    }

    public final @ParamAnnotation String getDeviceType() {
        return deviceType;
    }

    public final @ParamAnnotation String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Unlike the other getters, two calls on the same instance can return different values if
     * setPublisherId runs in between.
     */
    public final @ParamAnnotation String getPublisherId() {
        return publisherId;
    }

    /**
     * Passes the new value and a decrypted label to ReflectionDispatcher under code 728 and
     * ignores its return value. Because that call comes before the assignment, an exception thrown
     * from it leaves the previous publisherId in place.
     */
    public final void setPublisherId(@ParamAnnotation String object) {
        ReflectionDispatcher.obfuscate(728, null, new Object[]{object, StringDecryptor.decryptString("e8b1a1a2d47807557fab46cde59850d3")});
        this.publisherId = object;
    }

    /**
     * component1 through component21 give positional access in constructor order, so component1 is
     * latitude and component21 is publisherId; callers unpacking by position depend on that order
     * staying fixed.
     */
    public final @ParamAnnotation String component1() {
        return latitude;
    }

    public final @ParamAnnotation String component2() {
        return longitude;
    }

    public final @ParamAnnotation String component3() {
        return userAgent;
    }

    public final @ParamAnnotation String component4() {
        return locale;
    }

    public final @ParamAnnotation String component5() {
        return advertisingId;
    }

    public final @ParamAnnotation String component6() {
        return osId;
    }

    public final @ParamAnnotation String component7() {
        return osVer;
    }

    public final @ParamAnnotation String component8() {
        return deviceModel;
    }

    public final @ParamAnnotation String component9() {
        return deviceManufacturer;
    }

    public final @ParamAnnotation String component10() {
        return deviceVersion;
    }

    public final @ParamAnnotation String component11() {
        return packageName;
    }

    public final @ParamAnnotation String component12() {
        return networkOperName;
    }

    public final @ParamAnnotation String component13() {
        return isp;
    }

    public final @ParamAnnotation String component14() {
        return ispName;
    }

    public final @ParamAnnotation String component15() {
        return cellId;
    }

    public final @ParamAnnotation String component16() {
        return locationAreaCode;
    }

    public final @ParamAnnotation String component17() {
        return networkType;
    }

    public final @ParamAnnotation String component18() {
        return signalLevel;
    }

    public final @ParamAnnotation String component19() {
        return deviceType;
    }

    public final @ParamAnnotation String component20() {
        return sdkVersion;
    }

    /**
     * Reads the live field, so the result follows any earlier setPublisherId call rather than the
     * value given at construction.
     */
    public final @ParamAnnotation String component21() {
        return publisherId;
    }

    /**
     * Builds a new instance purely from the arguments; nothing is taken from this object, which is
     * why copyWithDefaults exists for keeping current values. The arguments face the same
     * requireNotNull checks in the same order before the new instance is built, and the
     * constructor then runs those checks once more.
     */
    public final @ParamAnnotation DeviceInfo copy(@ParamAnnotation String latitude, @ParamAnnotation String longitude, @ParamAnnotation String userAgent, @ParamAnnotation String locale, @ParamAnnotation String advertisingId, @ParamAnnotation String osId, @ParamAnnotation String osVer, @ParamAnnotation String deviceModel, @ParamAnnotation String deviceManufacturer, @ParamAnnotation String deviceVersion, @ParamAnnotation String packageName, @ParamAnnotation String networkOperName, @ParamAnnotation String isp, @ParamAnnotation String ispName, @ParamAnnotation String cellId, @ParamAnnotation String locationAreaCode, @ParamAnnotation String networkType, @ParamAnnotation String signalLevel, @ParamAnnotation String deviceType, @ParamAnnotation String sdkVersion, @ParamAnnotation String publisherId) {
        Preconditions.requireNotNull(latitude, StringDecryptor.decryptString("8614c711320a3ea85e46406fcba4fccb"));
        Preconditions.requireNotNull(longitude, StringDecryptor.decryptString("08013c17cbe4e26e68a8d9e82b36597e"));
        Preconditions.requireNotNull(userAgent, StringDecryptor.decryptString("99f3c98131deabeaa1381c70c6ef324a"));
        Preconditions.requireNotNull(locale, StringDecryptor.decryptString("1be4b6c4d3e1e3b3dca39891827dd9d9"));
        Preconditions.requireNotNull(advertisingId, StringDecryptor.decryptString("a1aaf6a85022cdf438b5be8351d22e2c"));
        Preconditions.requireNotNull(osId, StringDecryptor.decryptString("7dbf1a4d27fddd7dad72981e6bb3225f"));
        Preconditions.requireNotNull(osVer, StringDecryptor.decryptString("6e22ac69a46421e2d265694092ea82c9"));
        Preconditions.requireNotNull(deviceModel, StringDecryptor.decryptString("201b52aedbc3bb61c2d387db3b02c4d7"));
        Preconditions.requireNotNull(deviceManufacturer, StringDecryptor.decryptString("08241dad846b56fd1e36b07bd58b8b8225913aba14cf8030b1c732e161dc39fb"));
        Preconditions.requireNotNull(deviceVersion, StringDecryptor.decryptString("8cb0de9501566ec25a8b4730014f4ffb"));
        Preconditions.requireNotNull(packageName, StringDecryptor.decryptString("b7f5a6751f5897512498f3e504cfc863"));
        Preconditions.requireNotNull(networkOperName, StringDecryptor.decryptString("fa39e92e8c1adb75a9ec3d650286de87"));
        Preconditions.requireNotNull(isp, StringDecryptor.decryptString("a323b53da7d1a7cd8801ff42fe4fc414"));
        Preconditions.requireNotNull(ispName, StringDecryptor.decryptString("e7d13679016ec271f2183519c7b338c5"));
        Preconditions.requireNotNull(cellId, StringDecryptor.decryptString("ed66299a5670133a099650d3f56d4435"));
        Preconditions.requireNotNull(locationAreaCode, StringDecryptor.decryptString("22b983ce55b2ba4360e53df8f4bc1611864b4ecbd24dfdf58c2253e202ffe827"));
        Preconditions.requireNotNull(networkType, StringDecryptor.decryptString("6cf8bc583adaa8171ba000a9193de396"));
        Preconditions.requireNotNull(signalLevel, StringDecryptor.decryptString("65835db0ac82a9534ac713da81051a70"));
        Preconditions.requireNotNull(deviceType, StringDecryptor.decryptString("bdd62126ce1803c518dfbb3c2f762a8a"));
        Preconditions.requireNotNull(sdkVersion, StringDecryptor.decryptString("22fa239828dd10063f22cf255bc62294"));
        Preconditions.requireNotNull(publisherId, StringDecryptor.decryptString("06759f54a2b7b5f6c514858e10d39691"));
        DeviceInfo object = new DeviceInfo(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
        return (DeviceInfo) object;
    }

    @Override
    public boolean equals(Object object) {
        // Identity returns true at once without any dispatcher call. Otherwise a null argument or
        // one of another type gives false, since instanceof is false for null.
        if (this != object) {
            if (object instanceof DeviceInfo) {
                DeviceInfo other = (DeviceInfo) object;
                // Each field pair goes to ReflectionDispatcher under its own code, 707 for
                // latitude rising by one per field to 727 for publisherId, and the Boolean result
                // is unboxed. The && chain stops at the first false, so fields after the first
                // mismatch are never passed to the dispatcher.
                if (((Boolean) ReflectionDispatcher.obfuscate(707, null, new Object[]{this.latitude, other.latitude})) && ((Boolean) ReflectionDispatcher.obfuscate(708, null, new Object[]{this.longitude, other.longitude})) && ((Boolean) ReflectionDispatcher.obfuscate(709, null, new Object[]{this.userAgent, other.userAgent})) && ((Boolean) ReflectionDispatcher.obfuscate(710, null, new Object[]{this.locale, other.locale})) && ((Boolean) ReflectionDispatcher.obfuscate(711, null, new Object[]{this.advertisingId, other.advertisingId})) && ((Boolean) ReflectionDispatcher.obfuscate(712, null, new Object[]{this.osId, other.osId})) && ((Boolean) ReflectionDispatcher.obfuscate(713, null, new Object[]{this.osVer, other.osVer})) && ((Boolean) ReflectionDispatcher.obfuscate(714, null, new Object[]{this.deviceModel, other.deviceModel})) && ((Boolean) ReflectionDispatcher.obfuscate(715, null, new Object[]{this.deviceManufacturer, other.deviceManufacturer})) && ((Boolean) ReflectionDispatcher.obfuscate(716, null, new Object[]{this.deviceVersion, other.deviceVersion})) && ((Boolean) ReflectionDispatcher.obfuscate(717, null, new Object[]{this.packageName, other.packageName})) && ((Boolean) ReflectionDispatcher.obfuscate(718, null, new Object[]{this.networkOperName, other.networkOperName})) && ((Boolean) ReflectionDispatcher.obfuscate(719, null, new Object[]{this.isp, other.isp})) && ((Boolean) ReflectionDispatcher.obfuscate(720, null, new Object[]{this.ispName, other.ispName})) && ((Boolean) ReflectionDispatcher.obfuscate(721, null, new Object[]{this.cellId, other.cellId})) && ((Boolean) ReflectionDispatcher.obfuscate(722, null, new Object[]{this.locationAreaCode, other.locationAreaCode})) && ((Boolean) ReflectionDispatcher.obfuscate(723, null, new Object[]{this.networkType, other.networkType})) && ((Boolean) ReflectionDispatcher.obfuscate(724, null, new Object[]{this.signalLevel, other.signalLevel})) && ((Boolean) ReflectionDispatcher.obfuscate(725, null, new Object[]{this.deviceType, other.deviceType})) && ((Boolean) ReflectionDispatcher.obfuscate(726, null, new Object[]{this.sdkVersion, other.sdkVersion})) && ((Boolean) ReflectionDispatcher.obfuscate(727, null, new Object[]{this.publisherId, other.publisherId}))) {
                    return true;
                }
            }
            // Reached both when the argument is not a DeviceInfo and when any one field comparison
            // returns false.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes as h = h * 31 + fieldHash in declaration order, starting from 0
        // with latitude, the same order equals compares them in. A null field contributes 0, and
        // the int arithmetic wraps silently on overflow.
        String string = this.latitude;
        int n = 0;
        // Seeds the running value with latitude, longitude and userAgent: with hashes 1, 2 and 3
        // it becomes (1 * 31 + 2) * 31 + 3 = 1026.
        int n3 = ((string != null ? string.hashCode() : 0) * 31 + ((string = this.longitude) != null ? string.hashCode() : 0)) * 31 + ((string = this.userAgent) != null ? string.hashCode() : 0);
        String string2 = this.locale;
        // Adds locale and then multiplies by 31 in advance, which is why the innermost term of the
        // return expression adds n4 to n3 without another multiply.
        n3 = (n3 * 31 + (string2 != null ? string2.hashCode() : 0)) * 31;
        string2 = this.advertisingId;
        // n4 through n19 hold the hashes of advertisingId through sdkVersion, each 0 when its
        // field is null, and are combined only in the return expression.
        int n4 = string2 != null ? string2.hashCode() : 0;
        string2 = this.osId;
        int n5 = string2 != null ? string2.hashCode() : 0;
        string2 = this.osVer;
        int n6 = string2 != null ? string2.hashCode() : 0;
        string2 = this.deviceModel;
        int n7 = string2 != null ? string2.hashCode() : 0;
        string2 = this.deviceManufacturer;
        int n8 = string2 != null ? string2.hashCode() : 0;
        string2 = this.deviceVersion;
        int n9 = string2 != null ? string2.hashCode() : 0;
        string2 = this.packageName;
        int n10 = string2 != null ? string2.hashCode() : 0;
        string2 = this.networkOperName;
        int n11 = string2 != null ? string2.hashCode() : 0;
        string2 = this.isp;
        int n12 = string2 != null ? string2.hashCode() : 0;
        string2 = this.ispName;
        int n13 = string2 != null ? string2.hashCode() : 0;
        string2 = this.cellId;
        int n14 = string2 != null ? string2.hashCode() : 0;
        string2 = this.locationAreaCode;
        int n15 = string2 != null ? string2.hashCode() : 0;
        string2 = this.networkType;
        int n16 = string2 != null ? string2.hashCode() : 0;
        string2 = this.signalLevel;
        int n17 = string2 != null ? string2.hashCode() : 0;
        string2 = this.deviceType;
        int n18 = string2 != null ? string2.hashCode() : 0;
        string2 = this.sdkVersion;
        int n19 = string2 != null ? string2.hashCode() : 0;
        string2 = this.publisherId;
        // publisherId is added last with no multiplier. If sdkVersion hashes to 1, publisherId to
        // 2 and every other field to 0, the result is 1 * 31 + 2 = 33.
        if (string2 != null) {
            n = string2.hashCode();
        }
        // The nesting unrolls the running fold: each inner sum is multiplied by 31 before the next
        // field hash is added, working outward from n4 to n19, and publisherId's hash n is added
        // at the end.
        return (n19 + (n18 + (n17 + (n16 + (n15 + (n14 + (n13 + (n12 + (n11 + (n10 + (n9 + (n8 + (n7 + (n6 + (n5 + (n4 + n3) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31 + n;
    }

    @Override
    public String toString() {
        // Interleaves a decrypted label before each field value in declaration order and ends with
        // one more label. Every label is decrypted again on each call. If publisherId holds null,
        // string concatenation prints it as the text null.
        return StringDecryptor.decryptString("71659be659d19936a94dd472d942c94142cc7116d7aa56a9d67f54226d59c36f") + this.latitude + StringDecryptor.decryptString("b362ac189451517878aa4f024cf7871c") + this.longitude + StringDecryptor.decryptString("0a79bf2d7f1c956282365c40b2752847") + this.userAgent + StringDecryptor.decryptString("531396d46c340ae8726deb7196712fb8") + this.locale + StringDecryptor.decryptString("96c510a302f1bae87cec67b1dfaeac39864b4ecbd24dfdf58c2253e202ffe827") + this.advertisingId + StringDecryptor.decryptString("75fbfef0630fea0a63d6bad504dbe916") + this.osId + StringDecryptor.decryptString("81b2ce68c28baeaab1f9071e2bcb94ea") + this.osVer + StringDecryptor.decryptString("f03daf49e5fbd0ac0f753621ca70c0b4") + this.deviceModel + StringDecryptor.decryptString("3a709eb7719421e1101a1a2749af44e78f1a0c9eea625cb71eb06f3e763d7fa0") + this.deviceManufacturer + StringDecryptor.decryptString("8ff21d70b97e64e2d73e0ce9e96c257d864b4ecbd24dfdf58c2253e202ffe827") + this.deviceVersion + StringDecryptor.decryptString("cdf2e54f4965d72ac7d624bb533391cf") + this.packageName + StringDecryptor.decryptString("7bd882faa786ea3e7456cef7f469b0f1540ab3a1e94a786e8302298807bea014") + this.networkOperName + StringDecryptor.decryptString("cc8eb86e153671e90b6c16d406a035ca") + this.isp + StringDecryptor.decryptString("cc86d51fd2556350e2e2feb994ef31c7") + this.ispName + StringDecryptor.decryptString("8bcce327b9b8218bce38440d6fdae4b6") + this.cellId + StringDecryptor.decryptString("5ed880d813f063d3a0fc557a17425adc21dd433a2c5d7bff6757db88cf02a5b6") + this.locationAreaCode + StringDecryptor.decryptString("1ff04c2603114995d9d5a3448d892595") + this.networkType + StringDecryptor.decryptString("85ad5c2867de08447f7ea0915b0a484d") + this.signalLevel + StringDecryptor.decryptString("c2ca8e180a95b1b89d5d38c9f497fdb7") + this.deviceType + StringDecryptor.decryptString("de85c654c090efd1f1d222463db2fa73") + this.sdkVersion + StringDecryptor.decryptString("375357dec75441f7cb2b50287e50de65") + this.publisherId + StringDecryptor.decryptString("a482d49efdbcb9d6eb8397530805a6bd");
    }

    // Each set bit in the mask keeps the current value of the matching field instead of the passed one.
    public static @ParamAnnotation DeviceInfo copyWithDefaults(DeviceInfo deviceInfo, String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12, String string13, String string14, String string15, String string16, String string17, String string18, String string19, String string20, String string21, int n, Object object) {
        // Bit value 1 selects latitude, and each later field uses the next power of two in
        // constructor order, up to 1048576 for publisherId. Latitude overwrites the parameter
        // itself instead of going into a new local, with the same effect.
        if ((n & 1) != 0) {
            string = deviceInfo.latitude;
        }
        // Example: with n = 5, bits 1 and 4 are set, so latitude and userAgent come from
        // deviceInfo and the other nineteen values come from the arguments. With n = 0 every value
        // comes from the arguments, and n = 2097151, all 21 bits, reproduces every current field.
        String string22 = (n & 2) != 0 ? deviceInfo.longitude : string2;
        String string23 = (n & 4) != 0 ? deviceInfo.userAgent : string3;
        String string24 = (n & 8) != 0 ? deviceInfo.locale : string4;
        String string25 = (n & 16) != 0 ? deviceInfo.advertisingId : string5;
        String string26 = (n & 32) != 0 ? deviceInfo.osId : string6;
        String string27 = (n & 64) != 0 ? deviceInfo.osVer : string7;
        String string28 = (n & 128) != 0 ? deviceInfo.deviceModel : string8;
        String string29 = (n & 256) != 0 ? deviceInfo.deviceManufacturer : string9;
        String string30 = (n & 512) != 0 ? deviceInfo.deviceVersion : string10;
        String string31 = (n & 1024) != 0 ? deviceInfo.packageName : string11;
        String string32 = (n & 2048) != 0 ? deviceInfo.networkOperName : string12;
        String string33 = (n & 4096) != 0 ? deviceInfo.isp : string13;
        String string34 = (n & 8192) != 0 ? deviceInfo.ispName : string14;
        String string35 = (n & 16384) != 0 ? deviceInfo.cellId : string15;
        String string36 = (n & 32768) != 0 ? deviceInfo.locationAreaCode : string16;
        // From 65536 upward the constant is written first in the test; the result is the same as n
        // & constant.
        String string37 = (65536 & n) != 0 ? deviceInfo.networkType : string17;
        String string38 = (131072 & n) != 0 ? deviceInfo.signalLevel : string18;
        String string39 = (262144 & n) != 0 ? deviceInfo.deviceType : string19;
        String string40 = (524288 & n) != 0 ? deviceInfo.sdkVersion : string20;
        // Bits above 1048576 match no field, so setting them changes nothing.
        String string41 = (n & 1048576) != 0 ? deviceInfo.publisherId : string21;
        // Arguments for cleared bits reach copy's requireNotNull checks exactly as given. An
        // argument whose bit is set is dropped before any check, so its value, null or not, never
        // matters.
        return deviceInfo.copy(string, string22, string23, string24, string25, string26, string27, string28, string29, string30, string31, string32, string33, string34, string35, string36, string37, string38, string39, string40, string41);
    }
}
