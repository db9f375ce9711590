/*
 * Part of the stand-in API server (see ApiServer): the acts of the company screens.
 * company_profile answers the stored profile; company_profile_save stores the fields, answering
 * res 2 when it completes a profile for the first time (the account becomes a company) and res 1
 * after; company_logo_save parses the multipart upload, keeps the file under /files/ and puts its
 * URL in the profile.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class CompanyActs {

	static final String[] FIELDS = {"companyname", "nature_cn", "trade_cn", "scale_cn", "district_cn", "contact", "email", "telephone", "address", "contents"};

	static void register(final ApiServer server) {
		server.on("company_profile", request -> {
			JsonObject company = server.find("companies", "uid", request.get("uid"));
			// an account whose profile is not filled in yet has nothing to show
			boolean known = company != null || server.find("accounts", "uid", request.get("uid")) != null;
			return known ? ApiServer.reply(1, company) : ApiServer.reply(0, null);
		});
		server.on("company_profile_save", request -> {
			JsonObject account = server.find("accounts", "uid", request.get("uid"));
			if (account == null) {
				return ApiServer.reply(0, "用户不存在");
			}
			JsonObject company = server.find("companies", "uid", request.get("uid"));
			boolean first = company == null;
			if (first) {
				company = new JsonObject();
				company.addProperty("uid", request.get("uid"));
				company.addProperty("landline_tel", "");
				company.addProperty("logo", "");
				server.list("companies").add(company);
				account.addProperty("iscompany", "1");
			}
			for (String field : FIELDS) {
				company.addProperty(field, request.get(field));
			}
			return first ? ApiServer.reply(2, "企业资料已完善") : ApiServer.reply(1, "企业资料已保存");
		});
		server.on("company_logo_save", request -> {
			// The body as ISO-8859-1 keeps one char per byte, so indexes are byte offsets.
			String body = new String(request.body, StandardCharsets.ISO_8859_1);
			String delimiter = "--" + request.contentType.replaceAll(".*boundary=", "");
			String uid = request.get("uid");
			String fileName = request.get("filename");
			byte[] file = null;
			for (int start = body.indexOf(delimiter); start >= 0;) {
				int next = body.indexOf("\r\n" + delimiter, start + delimiter.length());
				int headersEnd = body.indexOf("\r\n\r\n", start);
				if (next < 0 || headersEnd < 0 || headersEnd > next) {
					break;
				}
				String headers = body.substring(start, headersEnd);
				String content = body.substring(headersEnd + 4, next);
				if (headers.contains("name=\"logo\"")) {
					// FileUploader writes "\r\n" twice after the bytes: one ends the part, one is extra.
					file = content.substring(0, Math.max(0, content.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
					fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
				} else if (headers.contains("name=\"uid\"")) {
					uid = content;
				}
				start = next + 2;
			}
			JsonObject company = server.find("companies", "uid", uid);
			if (file == null || file.length == 0 || company == null) {
				return ApiServer.reply(0, "上传失败");
			}
			server.files.put(fileName, file);
			company.addProperty("logo", server.fileUrl(fileName));
			return ApiServer.reply(1, "上传成功");
		});
	}
}
