/*
 * Part of the stand-in API server (see ApiServer): the acts of the setting screens. Stands in for
 * the real server's password change (act=modify_pass) and the about-us links (act=about), whose
 * two pages it serves itself, and serves app.apk for the update download (DownloadService).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

class SettingActs {

	static void register(final ApiServer server) {
		server.files.put("function_introduce.html", page("功能介绍", "发布职位、管理简历、安排面试，一站完成企业招聘。"));
		server.files.put("give_a_mark.html", page("动动小手去评分", "喜欢企业招聘吗？请在应用市场为我们评分。"));
		byte[] apk = new byte[64 * 1024];
		for (int i = 0; i < apk.length; i++) {
			apk[i] = (byte) i;
		}
		server.files.put("app.apk", apk);
		server.on("modify_pass", request -> {
			JsonObject account = server.find("accounts", "uid", request.get("uid"));
			if (account == null || request.get("password").isEmpty()) {
				return ApiServer.reply(0, "密码修改失败");
			}
			if (!account.get("password").getAsString().equals(request.get("oldpassword"))) {
				return ApiServer.reply(-1, "原密码输入错误");
			}
			account.addProperty("password", request.get("password"));
			return ApiServer.reply(1, "密码修改成功");
		});
		server.on("about", request -> {
			Map<String, Object> reply = ApiServer.reply(1, "");
			reply.put("gn", server.fileUrl("function_introduce.html"));
			reply.put("dd", server.fileUrl("give_a_mark.html"));
			return reply;
		});
	}

	private static byte[] page(String title, String text) {
		String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
		return html.getBytes(StandardCharsets.UTF_8);
	}
}
