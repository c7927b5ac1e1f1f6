/*
 * Records the outcome of loading one URL: the URL, a load time, an int response value and a list
 * of cookie strings. It is the element type of SessionState's redirect list. It follows the same
 * pattern as SessionState: the constructor sends each reference argument to ReflectionDispatcher
 * before storing it, copy and the bit-masked copyWithDefaults derive new instances, and equals,
 * hashCode and toString cover all four fields in declaration order.
 */
package app.ads.request;

import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

import app.device.info.Preconditions;

public final class UrlResponse {

	// Unused fields
	private List cookiesSpare;
	private List cookiesBackup;
	@ParamAnnotation private List<String> cookiesMirror;
	@ParamAnnotation private String urlSpare;
	private String urlBackup;
	private long loadTimeSpare;
	private long loadTimeBackup;
	private long loadTimeMirror;
	private long loadTimeShadow;
	private int responseSpare;
	private int responseBackup;
	private int responseMirror;

	private final String url;
	private final long loadTime;
	private final int response;
	private final List<String> cookies;

	public UrlResponse(@ParamAnnotation String url, long loadTime, 
			int response, @ParamAnnotation List<String> cookies) {
		// Ids 741 and 742 receive url and cookies with their decrypted strings, while loadTime and
		// response are stored without this step. The cookie list is kept as passed, not copied.
		ReflectionDispatcher.obfuscate(741, null, new Object[]{url, StringDecryptor.decryptString("fc61ba53b06962e4267abe87c96909ef")});
		ReflectionDispatcher.obfuscate(742, null, new Object[]{cookies, StringDecryptor.decryptString("1beb880c3a47776c88fb691327e92229")});
		this.url = url;
		this.loadTime = loadTime;
		this.response = response;
		this.cookies = cookies;
	}

	@ParamAnnotation
	public final String component1() {
		return this.url;
	}

	public final long component2() {
		return this.loadTime;
	}

	public final int component3() {
		return this.response;
	}

	@ParamAnnotation
	public final List<String> component4() {
		return this.cookies;
	}

	@ParamAnnotation
	public final UrlResponse copy(@ParamAnnotation String url, long loadTime, 
			int response, @ParamAnnotation List<String> cookies) {
		Preconditions.requireNotNull(url, StringDecryptor.decryptString("fc61ba53b06962e4267abe87c96909ef"));
		Preconditions.requireNotNull(cookies, StringDecryptor.decryptString("1beb880c3a47776c88fb691327e92229"));
		return new UrlResponse(url, loadTime, response, cookies);
	}

	// Each set bit in n keeps the current value of the matching field instead of the argument
	@ParamAnnotation
	public static UrlResponse copyWithDefaults(UrlResponse copyWithDefaults, String url, 
			long loadTime, int response, List<String> cookies, int n, Object o) {
		// Bits 1, 2, 4 and 8 keep url, loadTime, response and cookies from this object. For
		// example, n = 9 keeps url and cookies and takes loadTime and response from the arguments.
		// The result still goes through copy and its requireNotNull calls.
		return copyWithDefaults.copy(((n & 1) != 0) ?  copyWithDefaults.url : url, ((n & 2) != 0) ?  copyWithDefaults.loadTime : loadTime, ((n & 4) != 0) ?  copyWithDefaults.response : response, ((n & 8) !=  0) ? copyWithDefaults.cookies : cookies);
	}

	@Override
	public String toString() {
		return StringDecryptor.decryptString("7f373e184c9e645e811e07748c7888c3268a29f9bef364a67ef9040489c35b95") + this.url + StringDecryptor.decryptString("ba16b3498409b7f92571cb008bdf018e") + this.loadTime + StringDecryptor.decryptString("1433ee3210ab9573ebaf381718089f36") + this.response + StringDecryptor.decryptString("b6b984ad8bf2cc51e7e70da51784afb7") + this.cookies + StringDecryptor.decryptString("a482d49efdbcb9d6eb8397530805a6bd");
	}

	@Override
	public int hashCode() {
		// Uses the same multiply-by-31 fold as SessionState.hashCode over the four fields in
		// declaration order. A null reference contributes 0, and loadTime is reduced to an int by
		// XOR-ing its high and low halves.
		return (((this.url != null ? this.url.hashCode() : 0) * 31 + (int) (this.loadTime ^ (this.loadTime >>> 32))) * 31 + this.response) * 31 + (this.cookies != null ? this.cookies.hashCode() : 0);
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UrlResponse) {
				UrlResponse other = (UrlResponse)o;
				// loadTime and response are compared with ==, while url and cookies go through
				// ReflectionDispatcher ids 743 and 744. If the url call returns false, the &&
				// chain skips the remaining comparisons.
				if ((boolean)ReflectionDispatcher.obfuscate(743, null, new Object[]{url, other.url}) && (loadTime == other.loadTime) && (response == other.response) && (boolean)ReflectionDispatcher.obfuscate(744, null, new Object[]{cookies, other.cookies})) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@ParamAnnotation
	public final String getUrl() {
		return this.url;
	}

	public final long getLoadTime() {
		return this.loadTime;
	}

	public final int getResponse() {
		return this.response;
	}

	@ParamAnnotation
	public final List<String> getCookies() {
		return this.cookies;
	}
}
