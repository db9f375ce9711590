/*
 * Part of the stand-in API server (see ApiServer): the acts of the message screens.
 * message lists the uid's messages (state 0 all, 1 unread, 2 read) a page at a time; readmsg and
 * delmsg mark read or delete the messages whose pmids the comma-separated id names.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class MessageActs {

	static void register(final ApiServer server) {
		server.on("message", request -> {
			String state = request.get("state");
			JsonArray mine = new JsonArray();
			for (JsonElement e : server.list("messages")) {
				JsonObject m = e.getAsJsonObject();
				boolean unread = "1".equals(m.get("flag").getAsString());
				if (m.get("uid").getAsString().equals(request.get("uid"))
						&& (state.equals("1") ? unread : !state.equals("2") || !unread)) {
					JsonObject item = new JsonObject();
					item.add("pmid", m.get("pmid"));
					item.add("message", m.get("message"));
					item.add("flag", m.get("flag"));
					mine.add(item);
				}
			}
			return ApiServer.reply(1, ApiServer.page(mine, request));
		});
		server.on("readmsg", request -> {
			int count = 0;
			for (JsonElement e : server.list("messages")) {
				if (ids(request).contains(e.getAsJsonObject().get("pmid").getAsString())) {
					e.getAsJsonObject().addProperty("flag", "0");
					count++;
				}
			}
			return count > 0 ? ApiServer.reply(1, "已标记为已读") : ApiServer.reply(0, "消息不存在");
		});
		server.on("delmsg", request -> {
			int count = 0;
			for (Iterator<JsonElement> it = server.list("messages").iterator(); it.hasNext();) {
				if (ids(request).contains(it.next().getAsJsonObject().get("pmid").getAsString())) {
					it.remove();
					count++;
				}
			}
			return count > 0 ? ApiServer.reply(1, "删除成功") : ApiServer.reply(0, "消息不存在");
		});
	}

	static List<String> ids(ApiServer.Request request) {
		return Arrays.asList(request.get("id").split(","));
	}
}
