/*
 * Part of the stand-in API server (see ApiServer): the acts of the post screens. Posts live in the
 * "posts" list with the fields of PostListItem and PostDetailsData (status "1" publishing, "2"
 * checking, "3" finished); addjobs (PublishActs) and editjobs_save store them, the lists and
 * details answer from them; "applications" say which resume was sent to which post.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class PostActs {

	static void register(final ApiServer server) {
		// act=jobs&uid=&state=&perpage=&page=: the company's posts in one state (0 all), newest first.
		server.on("jobs", r -> {
			List<JsonObject> all = new ArrayList<JsonObject>();
			for (JsonElement e : server.list("posts")) {
				JsonObject post = e.getAsJsonObject();
				if (post.get("uid").getAsString().equals(r.get("uid"))
						&& ("0".equals(r.get("state")) || post.get("status").getAsString().equals(r.get("state")))) {
					JsonObject item = post.deepCopy();
					item.addProperty("countresume", String.valueOf(applications(server, post.get("id").getAsString()).size()));
					all.add(item);
				}
			}
			return ApiServer.reply(1, ApiServer.page(ResumeActs.sorted(all, "addtime", -1), r));
		});
		// act=jobshow&id= and act=editjobs&id=: one post's stored fields.
		ApiServer.Act show = r -> {
			JsonObject post = server.find("posts", "id", r.get("id"));
			return post == null ? ApiServer.reply(0, "职位不存在") : ApiServer.reply(1, post);
		};
		server.on("jobshow", show);
		server.on("editjobs", show);
		// act=closejobs&id=&uid=: the company stops its post.
		server.on("closejobs", r -> {
			JsonObject post = server.find("posts", "id", r.get("id"));
			if (post == null || !post.get("uid").getAsString().equals(r.get("uid"))) {
				return ApiServer.reply(0, "职位不存在");
			}
			post.addProperty("status", "3");
			post.addProperty("status_cn", "已结束");
			return ApiServer.reply(1, "职位已停止招聘");
		});
		// act=apply_jobs&uid=&id=: the resumes sent to the company's post, newest first.
		server.on("apply_jobs", r -> {
			JsonObject post = server.find("posts", "id", r.get("id"));
			if (post == null || !post.get("uid").getAsString().equals(r.get("uid"))) {
				return ApiServer.reply(0, "职位不存在");
			}
			List<JsonObject> all = new ArrayList<JsonObject>();
			for (JsonObject app : applications(server, r.get("id"))) {
				JsonObject resume = server.find("resumes", "id", app.get("resume_id").getAsString());
				if (resume != null) {
					all.add(ResumeActs.sent(resume, post, app));
				}
			}
			return ApiServer.reply(1, ResumeActs.sorted(all, "addtime", -1));
		});
		// act=editjobs_save&uid=&id=&...: stores the edited fields; -1 post not saved, -2 contact not saved
		// (no contact or no mobile number).
		server.on("editjobs_save", r -> {
			JsonObject post = server.find("posts", "id", r.get("id"));
			if (post == null || !post.get("uid").getAsString().equals(r.get("uid")) || r.get("jobs_name").isEmpty()) {
				return ApiServer.reply(-1, "职位信息保存失败");
			}
			if (r.get("contact").isEmpty() || !r.get("telephone").matches("1\\d{10}")) {
				return ApiServer.reply(-2, "联系人信息保存失败");
			}
			for (String field : PublishActs.POST_FIELDS) {
				if (!"uid".equals(field)) {
					post.addProperty(field, r.get(field));
				}
			}
			post.addProperty("age", PublishActs.age(r));
			return ApiServer.reply(1, "编辑保存成功");
		});
	}

	static List<JsonObject> applications(ApiServer server, String postId) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonElement e : server.list("applications")) {
			if (e.getAsJsonObject().get("post_id").getAsString().equals(postId)) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}
}
