/*
 * Sends requests described by HttpConnInfo on a cached thread pool, one task per connect call, and
 * hands each listener a Yodo1SDKResponse on that worker thread. Each request gets 15-second
 * connect and read timeouts and, when asked, a UTF-8 JSON body, and the whole response body is
 * read into memory. An IOException becomes status -1 with no body, so network failures still reach
 * the listener rather than escaping as an exception.
 */
package com.drateno.android.ops.net;

import com.drateno.android.core.utils.YLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each request on a background thread and hands its listener the status and the body.
 */
public class Yodo1HttpManage {
	private static final int TIMEOUT_MILLIS = 15000;
	private static Yodo1HttpManage instance;
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static Yodo1HttpManage getInstance() {
		if (instance == null) {
			instance = new Yodo1HttpManage();
		}
		return instance;
	}

	public void connect(final HttpConnInfo info) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				Yodo1SDKResponse response = request(info);
				// Without a listener the request still runs and its result is dropped.
				if (info.getListener() != null) {
					info.getListener().onYodo1RequestComplete(response);
				}
			}
		});
	}

	private Yodo1SDKResponse request(HttpConnInfo info) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(info.getUrl()).openConnection();
			conn.setConnectTimeout(TIMEOUT_MILLIS);
			conn.setReadTimeout(TIMEOUT_MILLIS);
			conn.setRequestMethod(info.getMethod());
			if (info.isPostStringEntity() && info.getPostString() != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(info.getPostString().getBytes(StandardCharsets.UTF_8));
				}
			}
			int statusCode = conn.getResponseCode();
			// getInputStream throws for statuses of 400 and up, so the error stream is read there
			// instead; it is null when no error body was sent, which leaves the response data
			// null.
			InputStream in = statusCode < 400 ? conn.getInputStream() : conn.getErrorStream();
			return new Yodo1SDKResponse(statusCode, in == null ? null : readAll(in));
		} catch (IOException e) {
			YLog.e("request " + info.getUrl() + " failed: " + e);
			return new Yodo1SDKResponse(-1, null);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try (InputStream input = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = input.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toByteArray();
		}
	}
}
