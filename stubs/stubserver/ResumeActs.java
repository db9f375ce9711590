/*
 * Part of the stand-in API server (see ApiServer): the acts of the resume screens. Resumes come
 * from seed.json (job seekers are outside this app); "applications" says which resume was sent to
 * which post; refusals and interviews made here are kept in memory. Times are seconds.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ResumeActs {

	static void register(final ApiServer server) {
		// Resumes sent to one post of the company, or to any of its posts for id "0", newest first.
		server.on("match_jobs", r -> {
			List<JsonObject> all = new ArrayList<JsonObject>();
			for (JsonElement e : server.list("applications")) {
				JsonObject app = e.getAsJsonObject();
				String postId = app.get("post_id").getAsString();
				JsonObject post = server.find("posts", "id", postId);
				JsonObject resume = server.find("resumes", "id", app.get("resume_id").getAsString());
				if (post == null || resume == null || !post.get("uid").getAsString().equals(r.get("uid"))
						|| !("0".equals(r.get("id")) || postId.equals(r.get("id"))) || refused(server, postId, resume)) {
					continue;
				}
				all.add(sent(resume, post, app));
			}
			return ApiServer.reply(1, ApiServer.page(sorted(all, "addtime", -1), r));
		});
		server.on("resumeshow", r -> {
			JsonObject resume = server.find("resumes", "id", r.get("id"));
			if (resume == null) {
				return ApiServer.reply(0, "简历不存在");
			}
			JsonObject out = new JsonObject();
			out.addProperty("res", 1);
			out.add("info", resume);
			for (String list : new String[] {"work", "edu", "cre", "lan", "project"}) {
				out.add(list, resume.has(list) ? resume.get(list) : new JsonArray());
			}
			return out;
		});
		// The app sends the resume id as "resuneid".
		server.on("refuse", r -> {
			JsonObject resume = server.find("resumes", "id", r.get("resuneid"));
			if (resume == null) {
				return ApiServer.reply(0, "简历不存在");
			}
			JsonObject refusal = new JsonObject();
			refusal.addProperty("post_id", r.get("jobid"));
			refusal.addProperty("resume_id", r.get("resuneid"));
			server.list("refusals").add(refusal);
			return ApiServer.reply(1, "已标记为不合适");
		});
		server.on("invite", r -> {
			JsonObject resume = server.find("resumes", "id", r.get("id"));
			JsonObject post = server.find("posts", "id", r.get("jobs_id"));
			if (post == null && resume != null) {
				JsonObject app = server.find("applications", "resume_id", r.get("id"));
				post = app == null ? null : server.find("posts", "id", app.get("post_id").getAsString());
			}
			if (resume == null || post == null) {
				return ApiServer.reply(0, "简历或职位不存在");
			}
			for (String field : new String[] {"interview_time", "contact", "address", "telphone", "notes"}) {
				if (r.get(field).isEmpty()) {
					return ApiServer.reply(0, "请填写完整的邀请信息");
				}
			}
			long time = Long.parseLong(r.get("interview_time"));
			JsonObject interview = new JsonObject();
			interview.addProperty("id", server.nextId("interviews", "id"));
			interview.addProperty("uid", post.get("uid").getAsString());
			interview.addProperty("resume_id", r.get("id"));
			interview.addProperty("jobs_id", post.get("id").getAsString());
			// parseDateToMillis gives milliseconds; the server keeps seconds.
			interview.addProperty("interview_time", String.valueOf(time > 100000000000L ? time / 1000 : time));
			for (String field : new String[] {"contact", "address", "telphone", "notes"}) {
				interview.addProperty(field, r.get(field));
			}
			interview.addProperty("status", "1");
			interview.addProperty("addtime", String.valueOf(System.currentTimeMillis() / 1000));
			server.list("interviews").add(interview);
			return ApiServer.reply(1, "邀请已发出");
		});
		// The company's schedule: every interview not refused, soonest first.
		server.on("interview_resume", r -> {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject item : interviews(server, r.get("uid"))) {
				if (!"3".equals(item.get("status").getAsString())) {
					out.add(item);
				}
			}
			return ApiServer.reply(1, sorted(out, "interview_time", 1));
		});
		// The company's invitations with state 0 (all) or one status, newest first, a page of them.
		server.on("interview_list", r -> {
			List<JsonObject> out = new ArrayList<JsonObject>();
			String state = r.get("state");
			for (JsonObject item : interviews(server, r.get("uid"))) {
				if (state.isEmpty() || "0".equals(state) || state.equals(item.get("status").getAsString())) {
					out.add(item);
				}
			}
			return ApiServer.reply(1, ApiServer.page(sorted(out, "addtime", -1), r));
		});
	}

	/** A resume as sent to a post: its fields with the post's id and name and the time it was sent. */
	static JsonObject sent(JsonObject resume, JsonObject post, JsonObject application) {
		JsonObject item = resume.deepCopy();
		item.addProperty("post_id", post.get("id").getAsString());
		item.addProperty("jobs_name", post.get("jobs_name").getAsString());
		item.addProperty("addtime", application.get("addtime").getAsString());
		return item;
	}

	/** The records ordered by a numeric field, ascending for order 1 and descending for -1. */
	static JsonArray sorted(List<JsonObject> records, final String field, final int order) {
		records.sort((a, b) -> order * Long.compare(a.get(field).getAsLong(), b.get(field).getAsLong()));
		JsonArray out = new JsonArray();
		for (JsonObject record : records) {
			out.add(record);
		}
		return out;
	}

	static boolean refused(ApiServer server, String postId, JsonObject resume) {
		for (JsonElement e : server.list("refusals")) {
			JsonObject refusal = e.getAsJsonObject();
			String post = refusal.get("post_id").getAsString();
			if (refusal.get("resume_id").getAsString().equals(resume.get("id").getAsString()) && (post.equals(postId) || "0".equals(post))) {
				return true;
			}
		}
		return false;
	}

	/** The company's interviews in the order they were made, joined with their resume and post. */
	static List<JsonObject> interviews(ApiServer server, String uid) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonElement e : server.list("interviews")) {
			JsonObject interview = e.getAsJsonObject();
			JsonObject resume = server.find("resumes", "id", interview.get("resume_id").getAsString());
			if (!interview.get("uid").getAsString().equals(uid) || resume == null) {
				continue;
			}
			JsonObject post = server.find("posts", "id", interview.get("jobs_id").getAsString());
			JsonObject item = interview.deepCopy();
			for (String field : new String[] {"resume_name", "age", "sex_cn", "education_cn", "district_cn", "degree"}) {
				item.add(field, resume.get(field));
			}
			item.addProperty("jobs_name", post == null ? resume.get("intention_jobs").getAsString() : post.get("jobs_name").getAsString());
			item.addProperty("intention_jobs", item.get("jobs_name").getAsString());
			out.add(item);
		}
		return out;
	}
}
