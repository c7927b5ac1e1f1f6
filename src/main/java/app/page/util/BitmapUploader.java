package app.page.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

public final class BitmapUploader {
    /**
     * Returns true only when the server answers with a 2xx status; any exception during connect,
     * compress or write yields false instead of propagating.
     */
    public static final boolean uploadBitmap(@ParamAnnotation Bitmap bitmap, @ParamAnnotation String str) {
        int responseCode;
        ReflectionDispatcher.obfuscate(823, null,
                new Object[]{bitmap, StringDecryptor.decryptString("1dc9116f72fb552efb3e7e8569a47991")});
        ReflectionDispatcher.obfuscate(824, null,
                new Object[]{str, StringDecryptor.decryptString("fc61ba53b06962e4267abe87c96909ef")});
        ByteArrayOutputStream byteArrayOutputStream = null;
        HttpURLConnection httpURLConnection = (HttpURLConnection) null;
        try {
            URLConnection openConnection = new URL(str).openConnection();
            if (openConnection != null) {
                httpURLConnection = (HttpURLConnection) openConnection;
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod(StringDecryptor.decryptString("7a09ad9526fd6292ab0a5da26d3b9874"));
                httpURLConnection.setRequestProperty(StringDecryptor.decryptString("767505b933d447c5a3fd91cc5f0e6a35"),
                        StringDecryptor.decryptString("6bd3bee975c9eae6f3d0633f7a92eb57"));
                byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG at quality 100 is the highest quality setting and the largest output for a
                // given bitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // The length must be fixed before getOutputStream is first called; the body is
                // buffered fully in memory so its size is known up front.
                httpURLConnection.setFixedLengthStreamingMode(byteArray.length);
                httpURLConnection.getOutputStream().write(byteArray);
                httpURLConnection.getOutputStream().flush();
                // Reading the response code completes the request; a failure here also lands in
                // the catch and returns false.
                responseCode = httpURLConnection.getResponseCode();
            } else {
                throw new util.util.NullCastException(StringDecryptor.decryptString("8fb1db0bdad4da7e3e34dc2c5b337a6b76fac3a1df8cda62263c6050f829ad4eb288ef43ff2ebf32f9617efae3dc97b1477a0249847f4bbcfa259bde7a7b34ef"));
            }
        } catch (Throwable th) {
            // The stream is still null if the failure came before compression, so close is
            // guarded.
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th2) {
                    Log.e(bitmap.getClass().getCanonicalName(),
                            StringDecryptor.decryptString("9e96874c950c9efe067cd3e19e4adee124dc864be7e34b700d9eabd91c46c918"), th2);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            return false;
        }
        boolean z = false;
        // Only 200 through 299 count as success; a 3xx, 4xx or 5xx response returns false without
        // an exception.
        if (200 <= responseCode && 299 >= responseCode) {
            z = true;
        }
        try {
            // Reaching here means the try completed, so the stream is always non-null at this
            // point.
            byteArrayOutputStream.close();
        } catch (Throwable th3) {
            Log.e(bitmap.getClass().getCanonicalName(),
                    StringDecryptor.decryptString("9e96874c950c9efe067cd3e19e4adee124dc864be7e34b700d9eabd91c46c918"), th3);
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        return z;
    }
}
