/*
 * Uploads an image as a hand-built multipart/form-data POST and reports success as the string "1"
 * or failure as "0". uploadFile writes a file part and a uid text part separated by a random
 * boundary. For an HTTP 200 it reads the body with readStream and parses it with Gson into a
 * Result.
 */
package com.android.enterprisejobs.common;

import android.util.Log;

import com.android.enterprisejobs.model.Result;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class FileUploader {
	/**
	 * Reads the stream to its end and decodes it with the given charset. Returns null for a null
	 * stream, or after an IOException, which is only printed.
	 */
	private static String readStream(InputStream inputStream, String charsetName) {
		byte[] buffer = new byte[1024];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int length = 0;
		String result = null;
		try {
			if (inputStream != null) {
				while ((length = inputStream.read(buffer)) != -1) {
					baos.write(buffer, 0, length);
				}
				result = new String(baos.toByteArray(), charsetName);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;
	}

	public static String uploadFile(InputStream imageStream, String uid, String fileName, String requestURL) {
		 String BOUNDARY = UUID.randomUUID().toString();

		try {
			URL url = new URL(requestURL);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Timeouts are in milliseconds: 20 s to read and 10 s to connect.
			connection.setReadTimeout(20000);
			connection.setConnectTimeout(10000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			// -------不使用缓存---------//
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Charset", "utf-8");

			connection.setRequestProperty("connection", "keep-alive");
			connection.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + BOUNDARY);
			// With no image stream nothing is sent, and the method falls through to return "0".
			if (imageStream != null) {
				OutputStream outputSteam = connection.getOutputStream();
				DataOutputStream dos = new DataOutputStream(outputSteam);

				StringBuffer strBuf = new StringBuffer();
				// Part header: the boundary line, a disposition naming form field "logo" with the
				// given file name, a content type, then a blank line before the raw bytes.
				strBuf.append("--").append(BOUNDARY).append("\r\n");
				strBuf.append( "Content-Disposition: form-data; name=\"logo\"; filename=\""
								+ fileName + "\"" + "\r\n");
				
				strBuf.append("Content-Type: file; charset=utf-8" + "\r\n");
				strBuf.append("\r\n");

				byte[] data = strBuf.toString().getBytes();
				dos.write(data);
				byte[] input = new byte[1024];
				int len = -1;
				while ((len = imageStream.read(input)) != -1) {
					dos.write(input, 0, len); // 多次写入数据
				}
				// The caller's image stream is closed here once it has been fully copied.
				imageStream.close();
				dos.write("\r\n".getBytes());
				dos.write("\r\n".getBytes());

				String txtContent = "--" + BOUNDARY + "\r\n"
						+ "Content-Disposition: form-data; name=\"uid\"\r\n\r\n"
						+ uid + "\r\n";
				dos.write(txtContent.getBytes());
				dos.write(("--" + BOUNDARY + "--" + "\r\n").getBytes());
				dos.flush();
				
				int responseCode = connection.getResponseCode();
				LogUtils.info("uploadFile", "response code:" + responseCode
						+ " response message="+ connection.getResponseMessage() 
						+ " response method="+ connection.getRequestMethod());
				if (responseCode == HttpURLConnection.HTTP_OK) {

					InputStream inputStream = connection.getInputStream();
					String strContent = readStream(inputStream, "UTF-8");
				    LogUtils.info("uploadFile", "inputstream="+strContent);
				    inputStream.close();
				    connection.disconnect();
				    Gson gson = new Gson();
					Result result = gson.fromJson(strContent, new ResultTypeToken().getType());
					
					// Only a parsed res of 1 counts as success. Any other value, a non-200 code,
					// or an exception returns "0"; an empty body makes Gson return a null Result,
					// and the call on it then throws.
					if(result.getRes() == 1) {
						return "1";
					}
			 }
		  }
		}catch (Exception e) {
			Log.d("uploadFile", "uploadFile Exception e = " + e);
			return "0";
		}
		return "0";
	}
}
