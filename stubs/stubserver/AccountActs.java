/*
 * Part of the stand-in API server (see ApiServer): the acts of the account screens. Stands in for
 * the real server's login, SMS code, sign-up and password reset; the SMS goes to the console and
 * to the "codes" list ({mobile, code}) instead of an SMS gateway.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

class AccountActs {

	static void register(final ApiServer server) {
		server.on("login", request -> {
			JsonObject account = server.find("accounts", "mobile", request.get("username"));
			if (account == null || !account.get("password").getAsString().equals(request.get("password"))) {
				return ApiServer.reply(0, "用户名或密码错误");
			}
			Map<String, Object> reply = ApiServer.reply(1, "登录成功");
			reply.put("uid", account.get("uid").getAsString());
			reply.put("iscompany", account.get("iscompany").getAsString());
			return reply;
		});
		server.on("send_code", request -> {
			String mobile = request.get("mobile");
			if (!mobile.matches("1\\d{10}")) {
				return ApiServer.reply(-1, "手机格式不对");
			}
			String code = String.format("%06d", new Random().nextInt(1000000));
			JsonObject record = server.find("codes", "mobile", mobile);
			if (record == null) {
				record = new JsonObject();
				record.addProperty("mobile", mobile);
				server.list("codes").add(record);
			}
			record.addProperty("code", code);
			System.out.println("SMS to " + mobile + ": 验证码 " + code);
			return ApiServer.reply(1, "验证码已发送");
		});
		server.on("reg", request -> {
			String mobile = request.get("mobile");
			if (!codeMatches(server, mobile, request.get("code"))) {
				return ApiServer.reply(-1, "验证码错误");
			}
			if (server.find("accounts", "mobile", mobile) != null) {
				return ApiServer.reply(-2, "手机号已经存在");
			}
			JsonObject account = new JsonObject();
			account.addProperty("uid", server.nextId("accounts", "uid"));
			account.addProperty("mobile", mobile);
			account.addProperty("password", request.get("password"));
			account.addProperty("iscompany", "0");
			server.list("accounts").add(account);
			return ApiServer.reply(1, "注册成功");
		});
		server.on("set_pass", request -> {
			String mobile = request.get("mobile");
			if (!codeMatches(server, mobile, request.get("code"))) {
				return ApiServer.reply(-1, "验证码错误");
			}
			JsonObject account = server.find("accounts", "mobile", mobile);
			if (account == null || request.get("password").isEmpty()) {
				return ApiServer.reply(0, "密码重置失败");
			}
			account.addProperty("password", request.get("password"));
			return ApiServer.reply(1, "密码重置成功");
		});
	}

	/** True when the code is the last one sent to the mobile; a matching code is used up. */
	private static boolean codeMatches(ApiServer server, String mobile, String code) {
		JsonObject record = server.find("codes", "mobile", mobile);
		if (record == null || !record.get("code").getAsString().equals(code)) {
			return false;
		}
		server.list("codes").remove(record);
		return true;
	}
}
