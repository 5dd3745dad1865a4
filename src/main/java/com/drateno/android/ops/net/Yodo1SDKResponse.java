package com.drateno.android.ops.net;

import java.nio.charset.StandardCharsets;

public class Yodo1SDKResponse {
	private final int statusCode;
	private final byte[] rawData;

	/**
	 * @param statusCode HTTP状态码, 网络错误时为-1
	 * @param rawData 响应体, 没有时为null
	 */
	public Yodo1SDKResponse(int statusCode, byte[] rawData) {
		this.statusCode = statusCode;
		this.rawData = rawData;
	}

	/**
	 * The server answered with a 2xx status; what the body says is for the caller to read.
	 */
	public boolean isSuccess() {
		return statusCode >= 200 && statusCode < 300;
	}

	public byte[] getRawData() {
		return rawData;
	}

	public String getResponseString() {
		return rawData == null ? null : new String(rawData, StandardCharsets.UTF_8);
	}
}
