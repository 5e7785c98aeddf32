// Part of the API server replacement (stand-in for the server at AppConfig.IP): a car line's
// screen (its info, collect, add to compare, the service QQ), the compare list, the compare table
// and the price calculator's parameters. Collect and compare lists are kept per client id in
// memory; a car type's parameters are carParamDefaults, then its line's and its own carParams.
package com.ixsario.carapp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Serves the car-line screen, the per-client collect and compare lists, and the car-type parameter
 * data, all read from the server's loaded JSON. register creates the two in-memory list maps and
 * closes every endpoint over them, so the lists live only as long as this server and are keyed by
 * the client id each request sends. Lookups go through find, which turns an unknown ID into a
 * Refusal, and every parameter answer is built by parameters. Missing JSON members fail as runtime
 * errors, which the server reports as a bad request.
 */
class CarSeriesApi {

	static void register(ApiServer server) {
		Map<String, Set<String>> collects = new HashMap<String, Set<String>>();
		Map<String, Set<String>> compares = new HashMap<String, Set<String>>();
		server.on("/Api/CarType/LoadCarLineInfo", request -> {
			JsonObject line = find(server, "carLines", request.get("ID"));
			String id = line.get("ID").getAsString();
			JsonObject carline = line.deepCopy();
			carline.add("sBrandName", line.get("sCTB_BrandName"));
			JsonArray banner = new JsonArray();
			for (JsonElement pic : server.data.getAsJsonObject("carLineBanners").getAsJsonArray(id)) {
				JsonObject picture = new JsonObject();
				picture.add("sPicPath", pic);
				banner.add(picture);
			}
			// This read does not go through client, so an empty clientId is not refused. It reads
			// the empty set kept under "", because every add goes through client and never writes
			// under "", so all flags come out false.
			Set<String> compared = list(compares, request.get("clientId"));
			JsonArray carTypes = new JsonArray();
			for (JsonElement element : server.data.getAsJsonArray("carTypes")) {
				JsonObject type = element.getAsJsonObject().deepCopy();
				if (type.get("sCTB_CarLineID").getAsString().equals(id)) {
					// bIsCollected is taken from the compare list, not the collect list.
					type.addProperty("bIsCollected", compared.contains(type.get("ID").getAsString()));
					carTypes.add(type);
				}
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("isCollectedCarLine", list(collects, request.get("clientId")).contains(id));
			JsonArray carlines = new JsonArray();
			carlines.add(carline);
			answer.add("carline", carlines);
			answer.add("banner", banner);
			answer.add("carTypes", carTypes);
			return answer;
		});
		// the same request adds the line to the collect list and takes it off again
		server.on("/Api/CarType/AddCarLineToCollectList", request -> {
			String id = find(server, "carLines", request.get("ID")).get("ID").getAsString();
			Set<String> collected = list(collects, client(request.get("clientId")));
			// Set.remove returns true only when the id was present, so each call flips membership:
			// the first call adds the line and the second removes it.
			if (!collected.remove(id)) {
				collected.add(id);
			}
			return "";
		});
		server.on("/Api/CarType/AddCarLineToCompareList", request -> {
			// The LinkedHashSet ignores a repeated add and keeps insertion order, so
			// LoadCompareList lists types in the order they were first added.
			list(compares, client(request.get("clientId"))).add(find(server, "carTypes", request.get("ID")).get("ID").getAsString());
			return "";
		});
		server.on("/Api/CarLineCollect/LoadServiceTelephoneNumberAndQQ", request -> server.data.get("customerService"));
		server.on("/Api/CarType/LoadCompareList", request -> {
			JsonArray answer = new JsonArray();
			// The client id comes from the "ID" field here, and from "cid" in
			// RemoveCarTypeFromCompareList.
			for (String id : list(compares, client(request.get("ID")))) {
				JsonObject entry = new JsonObject();
				entry.addProperty("ID", id);
				entry.addProperty("sCarTypeID", id);
				entry.add("sCTB_CarTypeName", find(server, "carTypes", id).get("sCTB_CarTypeName"));
				answer.add(entry);
			}
			return answer;
		});
		server.on("/Api/CarType/RemoveCarTypeFromCompareList", request -> {
			// "ids" is matched as one whole id string. A value naming several types matches
			// nothing and is refused.
			if (!list(compares, client(request.get("cid"))).remove(request.get("ids"))) {
				throw new ApiServer.Refusal("对比列表中没有该车型");
			}
			return "";
		});
		server.on("/api/CarType/LoadCarTypeData", request -> {
			JsonArray answer = new JsonArray();
			// "ids" must be a JSON array in sInput. If it is missing, getAsJsonArray gives null
			// and the loop fails as a bad request.
			for (JsonElement id : request.input.getAsJsonArray("ids")) {
				answer.add(parameters(server, find(server, "carTypes", id.getAsString())));
			}
			return answer;
		});
		server.on("/Api/CarType/LoadCarTypeAllInfoByCarLine", request -> {
			String line = find(server, "carLines", request.get("id")).get("ID").getAsString();
			JsonArray answer = new JsonArray();
			for (JsonElement type : server.data.getAsJsonArray("carTypes")) {
				if (type.getAsJsonObject().get("sCTB_CarLineID").getAsString().equals(line)) {
					answer.add(parameters(server, type.getAsJsonObject()));
				}
			}
			return answer;
		});
		server.on("/Api/CarType/LoadCalculationParam", request -> {
			JsonObject type = parameters(server, find(server, "carTypes", request.get("id")));
			JsonObject answer = new JsonObject();
			for (String key : new String[] { "sCTB_CarTypeName", "sBP_Price", "iCTB_Displacement", "iCTB_SeatCount" }) {
				answer.add(key, type.get(key));
			}
			// This adds the price again as a JSON number, so a stored "12.98" is answered as 12.98
			// beside the "12.98万" in sBP_Price.
			answer.addProperty("iCTB_Price", type.get("iCTB_Price").getAsDouble());
			return answer;
		});
	}

	/** The entry of the list with this ID; refused when there is none. */
	private static JsonObject find(ApiServer server, String list, String id) throws ApiServer.Refusal {
		for (JsonElement entry : server.data.getAsJsonArray(list)) {
			if (entry.getAsJsonObject().get("ID").getAsString().equals(id)) {
				return entry.getAsJsonObject();
			}
		}
		// The message ends in 系 for carLines and 型 for any other list.
		throw new ApiServer.Refusal("没有找到该车" + (list.equals("carLines") ? "系" : "型"));
	}

	private static String client(String id) throws ApiServer.Refusal {
		if (id.isEmpty()) {
			throw new ApiServer.Refusal("请先登录");
		}
		return id;
	}

	private static Set<String> list(Map<String, Set<String>> lists, String client) {
		// Even a plain read creates and stores an empty set for an unseen client.
		return lists.computeIfAbsent(client, key -> new LinkedHashSet<String>());
	}

	/** A car type with all its parameters, its prices also as the table shows them. */
	private static JsonObject parameters(ApiServer server, JsonObject type) {
		JsonObject params = server.data.getAsJsonObject("carParams");
		JsonObject answer = server.data.getAsJsonObject("carParamDefaults").deepCopy();
		// Layers apply in order: the defaults, then the line's carParams, then the type's
		// carParams, then the type's own fields. Each later layer overwrites keys set by earlier
		// ones, and a missing carParams entry is skipped.
		for (JsonElement layer : new JsonElement[] { params.get(type.get("sCTB_CarLineID").getAsString()),
				params.get(type.get("ID").getAsString()), type }) {
			if (layer != null) {
				for (Entry<String, JsonElement> entry : layer.getAsJsonObject().entrySet()) {
					answer.add(entry.getKey(), entry.getValue());
				}
			}
		}
		// These two are set after the layers, so they replace any layered value. For example, an
		// iCTB_Price of 12.98 gives "12.98万".
		answer.addProperty("sBP_Price", type.get("iCTB_Price").getAsString() + "万");
		answer.addProperty("sBP_4SPrice", type.get("sCTB_4SPrice").getAsString() + "万");
		return answer;
	}
}
