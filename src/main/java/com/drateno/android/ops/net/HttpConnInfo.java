/*
 * Describes one HTTP request for Yodo1HttpManage: the URL, the method (GET unless set), an
 * optional string body, and the listener to tell when it ends.
 */
package com.drateno.android.ops.net;

public class HttpConnInfo {
	private final String url;
	private String method = "GET";
	private boolean isPostStringEntity;
	private String postString;
	private Yodo1RequestListener listener;

	public HttpConnInfo(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public boolean isPostStringEntity() {
		return isPostStringEntity;
	}

	public void setPostStringEntity(boolean isPostStringEntity) {
		this.isPostStringEntity = isPostStringEntity;
	}

	public String getPostString() {
		return postString;
	}

	/**
	 * Shares its name with the flag setter but stores the body text; a body goes out only when the
	 * flag is true and this text is non-null, so both must be called.
	 */
	public void setPostStringEntity(String postString) {
		this.postString = postString;
	}

	public Yodo1RequestListener getListener() {
		return listener;
	}

	/**
	 * requestType and tag name the request for the caller alone; the connection needs only the
	 * listener.
	 */
	public void setListener(int requestType, Object tag, Yodo1RequestListener listener) {
		this.listener = listener;
	}
}
