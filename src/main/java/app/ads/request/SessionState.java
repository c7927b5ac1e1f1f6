/*
 * Holds a fixed snapshot of one session: an instance id, a redirect count, a session time, a list
 * of UrlResponse entries, the last URL, HTML and image strings, a publisher id and metadata.
 * Values enter only through the constructor, which hands each reference argument to
 * ReflectionDispatcher with a decrypted string before storing it. Changed snapshots come from copy
 * or copyWithDefaults, which build a new instance instead of altering this one. Reads go through
 * the positional component methods or the named getters, and equals, hashCode and toString all
 * cover the same nine fields in the same order.
 */
package app.ads.request;

import support.meta.annotations.f;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

import app.device.info.Preconditions;

public final class SessionState {

	// Unused fields
	private int numOfRedirectSpare;
	private int numOfRedirectBackup;
	private int numOfRedirectMirror;
	private int numOfRedirectShadow;
	private long sessionTimeSpare;
	private long sessionTimeBackup;
	private long sessionTimeMirror;
	private List redirectUrlsSpare;
	@f(b = ArrayList.class, c = UrlResponse.class)
	@ParamAnnotation private List<UrlResponse> redirectUrlsBackup;
	@ParamAnnotation private String instanceIdSpare;
	private String instanceIdBackup;
	private String publisherIdSpare;
	@ParamAnnotation private String publisherIdBackup;
	private String publisherIdMirror;
	private String publisherIdShadow;
	@ParamAnnotation private String lastImageSpare;
	private String lastImageBackup;
	private String lastImageMirror;
	private String lastImageShadow;
	@ParamAnnotation private String lastUrlSpare;
	private String lastHtmlSpare;
	@ParamAnnotation private String lastHtmlBackup;
	private String lastHtmlMirror;
	@ParamAnnotation private String metaDataSpare;
	private String metaDataBackup;

	/**
	 * These nine final fields are the only state any method below reads. The redirect list is kept
	 * exactly as passed, so if a caller later changes that list, it changes what this object
	 * returns, hashes and compares.
	 */
	private final String instanceId;
	private final int numOfRedirect;
	private final long sessionTime;
	private final List<UrlResponse> redirectUrls;
	private final String lastUrl;
	private final String lastHtml;
	private final String lastImage;
	private final String publisherId;
	private final String metaData;

	public SessionState(@ParamAnnotation String instanceId, int numOfRedirect, 
			long sessionTime, @ParamAnnotation List<UrlResponse> redirectUrls, 
			@ParamAnnotation String lastUrl, @ParamAnnotation String lastHtml, 
			@ParamAnnotation String lastImage, @ParamAnnotation String publisherId, 
			@ParamAnnotation String metaData) {
		// Each reference argument is paired with its own decrypted string and sent to
		// ReflectionDispatcher under ids 801 to 807 before any field is set. The primitives
		// numOfRedirect and sessionTime skip this step, and copy reuses the same seven strings in
		// the same order.
		ReflectionDispatcher.obfuscate(801, null, new Object[]{instanceId, StringDecryptor.decryptString("d9931778e235a89938f8d317ef2b4f48")});
		ReflectionDispatcher.obfuscate(802, null, new Object[]{redirectUrls, StringDecryptor.decryptString("b2bb69802445f2eaeb404163c305a438")});
		ReflectionDispatcher.obfuscate(803, null, new Object[]{lastUrl, StringDecryptor.decryptString("0d77f58a67f58ddc82f9b409e8229f89")});
		ReflectionDispatcher.obfuscate(804, null, new Object[]{lastHtml, StringDecryptor.decryptString("386076133615a567916a764e0f86c743")});
		ReflectionDispatcher.obfuscate(805, null, new Object[]{lastImage, StringDecryptor.decryptString("1cc5ea87cba15604e55a1068192e2fea")});
		ReflectionDispatcher.obfuscate(806, null, new Object[]{publisherId, StringDecryptor.decryptString("06759f54a2b7b5f6c514858e10d39691")});
		ReflectionDispatcher.obfuscate(807, null, new Object[]{metaData, StringDecryptor.decryptString("f724b06aa22cd6c5004b1326dfa547af")});
		this.instanceId = instanceId;
		this.numOfRedirect = numOfRedirect;
		this.sessionTime = sessionTime;
		this.redirectUrls = redirectUrls;
		this.lastUrl = lastUrl;
		this.lastHtml = lastHtml;
		this.lastImage = lastImage;
		this.publisherId = publisherId;
		this.metaData = metaData;
	}

	/**
	 * component1 through component9 return the fields in constructor order. That position also
	 * matches the bit used by copyWithDefaults, so component1 pairs with bit 1 and component9 with
	 * bit 256.
	 */
	@ParamAnnotation
	public final String component1() {
		return this.instanceId;
	}

	public final int component2() {
		return this.numOfRedirect;
	}

	public final long component3() {
		return this.sessionTime;
	}

	@ParamAnnotation
	public final List<UrlResponse> component4() {
		return this.redirectUrls;
	}

	@ParamAnnotation
	public final String component5() {
		return this.lastUrl;
	}

	@ParamAnnotation
	public final String component6() {
		return this.lastHtml;
	}

	@ParamAnnotation
	public final String component7() {
		return this.lastImage;
	}

	@ParamAnnotation
	public final String component8() {
		return this.publisherId;
	}

	@ParamAnnotation
	public final String component9() {
		return this.metaData;
	}

	/**
	 * Sends each of the seven reference arguments, with the same decrypted strings the constructor
	 * uses, to Preconditions.requireNotNull, then builds a fresh SessionState. This object's own
	 * fields are never read here, so the caller must supply every value.
	 */
	@ParamAnnotation
	public final SessionState copy(@ParamAnnotation String instanceId, int numOfRedirect, 
			long sessionTime, @ParamAnnotation List<UrlResponse> redirectUrls, 
			@ParamAnnotation String lastUrl, @ParamAnnotation String lastHtml, 
			@ParamAnnotation String lastImage, @ParamAnnotation String publisherId, 
			@ParamAnnotation String metaData) {
		Preconditions.requireNotNull(instanceId, StringDecryptor.decryptString("d9931778e235a89938f8d317ef2b4f48"));
		Preconditions.requireNotNull(redirectUrls, StringDecryptor.decryptString("b2bb69802445f2eaeb404163c305a438"));
		Preconditions.requireNotNull(lastUrl, StringDecryptor.decryptString("0d77f58a67f58ddc82f9b409e8229f89"));
		Preconditions.requireNotNull(lastHtml, StringDecryptor.decryptString("386076133615a567916a764e0f86c743"));
		Preconditions.requireNotNull(lastImage, StringDecryptor.decryptString("1cc5ea87cba15604e55a1068192e2fea"));
		Preconditions.requireNotNull(publisherId, StringDecryptor.decryptString("06759f54a2b7b5f6c514858e10d39691"));
		Preconditions.requireNotNull(metaData, StringDecryptor.decryptString("f724b06aa22cd6c5004b1326dfa547af"));
		return new SessionState(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
	}

	// Each set bit in n keeps the current value of the matching field instead of the argument
	@ParamAnnotation
	public static SessionState copyWithDefaults(SessionState copyWithDefaults, String instanceId, 
			int numOfRedirect, long sessionTime, List<UrlResponse> redirectUrls, String lastUrl, 
			String lastHtml, String lastImage, String publisherId, String metaData, int n, 
			Object o) {
		// For example, n = 5 sets bits 1 and 4, so the result keeps this object's instanceId and
		// sessionTime and takes the other seven values from the arguments. n = 0 takes every
		// argument, and n = 511 keeps every field. The merged values still pass through copy, so
		// its requireNotNull calls apply to whichever value each bit selects.
		return copyWithDefaults.copy(((n & 1) != 0) ?  copyWithDefaults.instanceId : instanceId, ((n & 2) !=  0) ? copyWithDefaults.numOfRedirect : numOfRedirect, ((n & 4) !=  0) ? copyWithDefaults.sessionTime : sessionTime, ((n & 8) != 0) ?  copyWithDefaults.redirectUrls : redirectUrls, ((n & 16) != 0) ?  copyWithDefaults.lastUrl : lastUrl, ((n & 32) != 0) ?  copyWithDefaults.lastHtml : lastHtml, ((n & 64) != 0) ?  copyWithDefaults.lastImage : lastImage, ((n & 128) !=  0) ? copyWithDefaults.publisherId : publisherId, ((n & 256) !=  0) ? copyWithDefaults.metaData : metaData);
	}

	@Override
	public String toString() {
		// Interleaves decrypted string fragments with the nine fields in constructor order, and
		// redirectUrls is rendered by the list's own toString. The closing fragment uses the same
		// decryptString argument as UrlResponse.toString.
		return StringDecryptor.decryptString("4acfa231f37e511893bd8fc929cb556a0000810fcdad4d0ca35c2f72494889e5") + this.instanceId + StringDecryptor.decryptString("d953bdc2ad20724fd34e12365700f21a864b4ecbd24dfdf58c2253e202ffe827") + this.numOfRedirect + StringDecryptor.decryptString("1f65741b9301d2049242c2b60577b142") + this.sessionTime + StringDecryptor.decryptString("17fff609c4bc0ff8eec344b161ad4487") + this.redirectUrls + StringDecryptor.decryptString("79d64f2284544d6ee167ba468ffb738e") + this.lastUrl + StringDecryptor.decryptString("f05a0cbc5916b8dbcbedca6efc7abe8f") + this.lastHtml + StringDecryptor.decryptString("6f1da5bbe609df1eb54c4518ea563b81") + this.lastImage + StringDecryptor.decryptString("375357dec75441f7cb2b50287e50de65") + this.publisherId + StringDecryptor.decryptString("c3f1aeeee9bdbcb235664e88981aafce") + this.metaData + StringDecryptor.decryptString("a482d49efdbcb9d6eb8397530805a6bd");
	}

	@Override
	public int hashCode() {
		// Folds the fields in constructor order, multiplying by 31 before each one is added, so
		// reordering the steps changes every hash. A null reference contributes 0 instead of
		// throwing.
		int result = this.instanceId != null ? this.instanceId.hashCode() : 0;
		result = (31 * result + this.numOfRedirect);
		result *= 31;
		// The long is reduced to an int by XOR-ing its high and low halves. For example,
		// sessionTime 0x100000002 XOR 0x1 gives 0x100000003, and the int cast keeps the low 32
		// bits, which is 3.
		result += (int) (sessionTime ^ (sessionTime >>> 32));
		result *= 31;
		result += redirectUrls != null ? redirectUrls.hashCode() : 0;
		result *= 31;
		result += lastUrl != null ? lastUrl.hashCode() : 0;
		result *= 31;
		result += lastHtml != null ? lastHtml.hashCode() : 0;
		result *= 31;
		result += lastImage != null ? lastImage.hashCode() : 0;
		result *= 31;
		result += publisherId != null ? publisherId.hashCode() : 0;
		result *= 31;
		result += metaData != null ? metaData.hashCode() : 0;
		return result;
	}

	@Override
	public boolean equals(Object o) {
		// An identical reference returns true at once, and a null or non-SessionState argument
		// fails the instanceof test and returns false.
		if (this != o) {
			if (o instanceof SessionState) {
				SessionState other = (SessionState)o;
				// numOfRedirect and sessionTime are compared with ==. Each pair of reference
				// fields is sent to ReflectionDispatcher under ids 808 to 814, and the result is
				// cast to boolean. The && chain stops at the first false, so the later dispatch
				// calls are skipped.
				if ((boolean)ReflectionDispatcher.obfuscate(808, null, new Object[]{instanceId, other.instanceId}) && (numOfRedirect == other.numOfRedirect) && (sessionTime == other.sessionTime) && (boolean)ReflectionDispatcher.obfuscate(809, null, new Object[]{redirectUrls, other.redirectUrls}) && (boolean)ReflectionDispatcher.obfuscate(810, null, new Object[]{lastUrl, other.lastUrl}) && (boolean)ReflectionDispatcher.obfuscate(811, null, new Object[]{lastHtml, other.lastHtml}) && (boolean)ReflectionDispatcher.obfuscate(812, null, new Object[]{lastImage, other.lastImage}) && (boolean)ReflectionDispatcher.obfuscate(813, null, new Object[]{publisherId, other.publisherId}) && (boolean)ReflectionDispatcher.obfuscate(814, null, new Object[]{metaData, other.metaData})) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Each named getter returns the same field as the component method in the same position, from
	 * getInstanceId with component1 to getMetaData with component9.
	 */
	@ParamAnnotation
	public final String getInstanceId() {
		return this.instanceId;
	}

	public final int getNumOfRedirect() {
		return this.numOfRedirect;
	}

	public final long getSessionTime() {
		return this.sessionTime;
	}

	@ParamAnnotation
	public final List<UrlResponse> getRedirectUrls() {
		return this.redirectUrls;
	}

	@ParamAnnotation
	public final String getLastUrl() {
		return this.lastUrl;
	}

	@ParamAnnotation
	public final String getLastHtml() {
		return this.lastHtml;
	}

	@ParamAnnotation
	public final String getLastImage() {
		return this.lastImage;
	}

	@ParamAnnotation
	public final String getPublisherId() {
		return this.publisherId;
	}

	@ParamAnnotation
	public final String getMetaData() {
		return this.metaData;
	}
}
