/*
 * Part of the stand-in API server (see ApiServer): the acts of the publishing screens.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

class PublishActs {

	/** The addjobs parameters stored under the post field of the same name. */
	static final String[] POST_FIELDS = {"uid", "jobs_name", "category_cn", "wage_cn", "amount", "district_cn",
			"education_cn", "experience_cn", "contents", "tag_cn", "sex_cn", "minage", "maxage", "contact",
			"landline_tel", "telephone", "email", "address", "topclass", "category", "subclass", "lat", "lng"};

	/** The age range from the minage and maxage parameters: "0" for no limit, else "min-max". */
	static String age(ApiServer.Request request) {
		String min = request.get("minage");
		String max = request.get("maxage");
		return min.isEmpty() || ("0".equals(min) && "0".equals(max)) ? "0" : min + "-" + max;
	}

	static void register(final ApiServer server) {
		// act=addjobs&uid=&jobs_name=...: stores a new full-time post of the company.
		server.on("addjobs", request -> {
			JsonObject company = server.find("companies", "uid", request.get("uid"));
			if (company == null) {
				return ApiServer.reply(0, "公司不存在");
			}
			if (request.get("jobs_name").isEmpty()) {
				return ApiServer.reply(0, "职位名称为空");
			}
			JsonObject post = new JsonObject();
			post.addProperty("id", server.nextId("posts", "id"));
			for (String field : POST_FIELDS) {
				post.addProperty(field, request.get(field));
			}
			post.addProperty("age", age(request));
			// A new post waits for review: status "2" (checking).
			post.addProperty("status", "2");
			post.addProperty("status_cn", "审核中");
			post.addProperty("addtime", System.currentTimeMillis() / 1000);
			post.addProperty("nature_cn", "全职");
			for (String field : new String[] {"companyname", "scale_cn"}) {
				post.addProperty(field, company.has(field) ? company.get(field).getAsString() : "");
			}
			post.addProperty("company_logo", company.has("logo") ? company.get("logo").getAsString() : "");
			server.list("posts").add(post);
			return ApiServer.reply(1, "发布成功，等待审核");
		});
		// act=company_contact&uid=: the company's stored contact fields.
		server.on("company_contact", request -> {
			JsonObject company = server.find("companies", "uid", request.get("uid"));
			if (company == null) {
				return ApiServer.reply(0, "公司不存在");
			}
			Map<String, Object> reply = ApiServer.reply(1, "");
			for (String field : new String[] {"contact", "telephone", "landline_tel", "email", "address"}) {
				reply.put(field, company.has(field) ? company.get(field).getAsString() : "");
			}
			return reply;
		});
	}
}
