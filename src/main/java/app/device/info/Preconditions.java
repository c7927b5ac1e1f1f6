/*
 * Guard methods that throw when an argument or a session state breaks a rule and return normally
 * otherwise. Argument checks throw IllegalArgumentException and state checks throw
 * IllegalStateException. Session state is read through ReflectionDispatcher calls, whose Boolean
 * or WebViewBridge result is cast before it is tested. Messages come from StringDecryptor, except
 * where the caller passes its own. validate runs checkValid before its own dispatcher call, so
 * that call is reached only for a session that passes.
 */
package app.device.info;

import android.text.TextUtils;

import ads.session.Kind;
import ads.session.NativeAdSession;

import app.webview.inject.bridge.WebViewBridge;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

public class Preconditions {

    /**
     * No session or argument is passed to the dispatcher here, so this check depends on no caller
     * object.
     */
    public static void checkInitialized() {

        // A null result would throw NullPointerException on unboxing instead of
        // IllegalStateException.
        if (!(Boolean) ReflectionDispatcher.obfuscate(246, null, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("a0d7b48be453d31db29931d65225a5d4337c67fcd29986add96e0ad58147b50c112ef35b0801f8a84b661573b63fc00a"));
        }
    }

    public static void requireNotNull(Object obj, String errorMessage) {

        if (obj == null) {
            throw new IllegalArgumentException(errorMessage); 
        }
    }

    public static void requireMaxLength(String str, int length, String errorMessage) {

        // A null str throws NullPointerException instead of the given message, and a string
        // exactly length long passes: 10 characters against a limit of 10 do not throw.
        if (str.length() > length) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void requireNotEmpty(String str, String errorMessage) {

        // TextUtils.isEmpty is true for both null and "", so either input throws.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(errorMessage); 
        }
    }

    public static void requireNotDefaultKind(Kind kind) {

        // equals is called on kind, so a null kind throws NullPointerException.
        if (kind.equals(Kind.DEFAULT)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("ec5ac4993b84ef1d6c3fa90104a2506ce3df0e3e955594de83a95a1d9e05d22d")); 
        }
    }

    public static void requireNotStarted(NativeAdSession session) {

        // Throws when the Boolean is true, the opposite sense of requireReady and requireOpen,
        // which throw when it is false.
        if ((Boolean) ReflectionDispatcher.obfuscate(247, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("6ec007d1ff5a69ac1cf11a4fb5129b00c03c634ab71ddd821642c88092b16bd0")); 
        }
    }

    public static void requireNotClosed(NativeAdSession session) {

        if ((Boolean) ReflectionDispatcher.obfuscate(248, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("67ea73d6db99fb6a78b5893050e8489afaa12684a0c749e3dfa1b4dc06a2c756")); 
        }
    }

    public static void requireNoFirstResult(NativeAdSession session) {

        // Throws when the bridge already has a child bridge; a null bridge from the dispatcher
        // throws NullPointerException instead.
        if (((WebViewBridge) ReflectionDispatcher.obfuscate(250, session, null)).getChildBridge() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("0571df321c1cc785c83727bd6eeda30122d907c8a7018f863a67f851959ed716a1120ff738e269318391a8a254c754a0")); 
        }
    }

    public static void requireNoSecondResult(NativeAdSession session) {

        // Mirrors requireNoFirstResult, but tests the parent bridge.
        if (((WebViewBridge) ReflectionDispatcher.obfuscate(251, session, null)).getParentBridge() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("9c7dfe1c65969db15a9851339b615111dce50a4cc87bdfdf73c1b9c9a0bb4dafe17e041edcabbfea149fa43d421fba03")); 
        }
    }

    public static void requireReady(NativeAdSession session) {

        if (!(Boolean) ReflectionDispatcher.obfuscate(252, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("74935b0478eb6cad6c489e92bc15b2607268db597bfd3bbe8ed21ce62a4aae97dd2bba56fe26dcfa02bc7d15946e48d6aa2c1ba74edeef41c97fc86f8b0a8a12")); 
        }
    }

    public static void requireOpen(NativeAdSession session) {

        if (!(Boolean) ReflectionDispatcher.obfuscate(253, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("08cd0302aebe5e51891fcf4da81d4f099c191c6b14acd5fa7dea2afadd1036ea9a45a7c4c1ddfe3fc107dcf87d3bf99894b3175f015111aacaeefb766ca6b8a0")); 
        }
    }

    private static void checkValid(NativeAdSession session) {

        // Private, so it runs only through validate.
        if (!(Boolean) ReflectionDispatcher.obfuscate(254, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("0a6eb260aa36a9af92cd1d2c81b5a7a28416df9aec895a8e3de18a0775eaf9e7")); 
        }
    }

    public static void validate(NativeAdSession session) {
        checkValid(session);
        // Reached only after checkValid returns, with the session as the sole argument.
        ReflectionDispatcher.obfuscate(249, null, new Object[]{session});
    }

}
