package testing;

/**
 * The function tokens that JsInvoker's methods send, as the hidden strings leave them.
 */
public final class JsTokens {
    /**
     * Tests find these by substring in loaded URLs. A token that differs from what the WebView
     * receives makes loadsWith return an empty list.
     */
    public static final String INVOKE_JS = "88a1784c3d68bcafa488f0c7b2903952";
    public static final String INVOKE_VOID_JS = "6109fc1dfd88d11f637e322cf3a80ff7cd4b88baed1306bf624b3f8c104cb67d";
    public static final String INVOKE_STRING_EVENT = "88ceef968dcec2fa6d64c9ea93734a0fe7eb651b0ec7849d12225d1e4bc78297";
    public static final String INVOKE_STRING_ACTION = "6c1da7ecabd465a3d0d302218cc4504c";
    public static final String INVOKE_JS_OBJECT = "4e1354705ec1297a0297cd3a97f53d85";
    public static final String INVOKE_JS_FLOAT = "a56876c003d6027c60ad0c75ca88e9b5";
    public static final String INVOKE_JS_WITH_JSON = "235d3c8ab6ab5f07e881f15875095b4c4fab2cea9ee2e1724a84f1b2415685a2";
    public static final String INVOKE_JS_WITH_TWO_JSON = "c5a4667a8e3a267d1bbc324f4ef69dde";
    /** What callJsFunction puts between the function token and its arguments. */
    public static final String OPEN = "c1cfd5251bfe2bc7b1652e190b8d4a79";
    /** What loadScriptUrl puts before the URL. */
    public static final String SCRIPT_URL = "7a7f3f4b0c3048d204867cc090132b43";
}
