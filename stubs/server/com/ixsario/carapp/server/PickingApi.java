// Part of the API server replacement (stand-in for the server at AppConfig.IP): picking a car,
// the brands (recommended and normal), a brand's car lines and a car line's car types.
package com.ixsario.carapp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PickingApi {

	static void register(ApiServer server) {
		server.on("/Api/CarType/LoadBrand", request -> {
			JsonArray recommend = new JsonArray();
			JsonArray normal = new JsonArray();
			for (JsonElement brand : server.data.getAsJsonArray("brands")) {
				(brand.getAsJsonObject().get("bIsRecommend").getAsBoolean() ? recommend : normal).add(brand);
			}
			JsonObject answer = new JsonObject();
			answer.add("recommend", recommend);
			answer.add("normal", normal);
			return answer;
		});
		server.on("/Api/CarType/LoadCarLineByBrand",
				request -> children(server, "brands", request.get("id"), "carLines", "sCTB_BrandID", "没有找到该品牌"));
		server.on("/Api/CarType/LoadCarTypeByCarLine",
				request -> children(server, "carLines", request.get("id"), "carTypes", "sCTB_CarLineID", "没有找到该车系"));
	}

	/** The entries of the list whose key holds the id; refused when the parents hold no such ID. */
	private static JsonArray children(ApiServer server, String parents, String id, String list, String key,
			String unknown) throws ApiServer.Refusal {
		JsonArray found = new JsonArray();
		for (JsonElement parent : server.data.getAsJsonArray(parents)) {
			if (parent.getAsJsonObject().get("ID").getAsString().equals(id)) {
				for (JsonElement child : server.data.getAsJsonArray(list)) {
					if (child.getAsJsonObject().get(key).getAsString().equals(id)) {
						found.add(child);
					}
				}
				return found;
			}
		}
		throw new ApiServer.Refusal(unknown);
	}
}
