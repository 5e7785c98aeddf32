// Stand-in for the goods shop endpoints of the API server (not to be had here): the category tree
// and the goods of a category, searched, sorted and paged as the goods screen asks, from the
// "categories" and "goods" of data.json. The total of the goods found goes beside Data as MaxCount.
package com.ixsario.carapp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ShopApi {

	static void register(ApiServer server) {
		JsonArray categories = server.data.getAsJsonArray("categories");
		// each category's own id and its parent's id
		Map<String, String> parents = new HashMap<String, String>();
		for (JsonElement top : categories) {
			String id = top.getAsJsonObject().get("id").getAsString();
			parents.put(id, id);
			for (JsonElement child : top.getAsJsonObject().getAsJsonArray("children")) {
				parents.put(child.getAsJsonObject().get("id").getAsString(), id);
			}
		}
		server.on("/Api/LoveCar/LoadCategoryList", request -> categories);
		server.on("/Api/LoveCar/LoadGoods", request -> {
			String category = request.get("sCategoryID");
			if (!category.isEmpty() && !parents.containsKey(category)) {
				throw new ApiServer.Refusal("没有该分类");
			}
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (JsonElement element : server.data.getAsJsonArray("goods")) {
				JsonObject good = element.getAsJsonObject();
				String own = good.get("sCategoryID").getAsString();
				if ((category.isEmpty() || category.equals(own) || category.equals(parents.get(own)))
						&& good.get("sGoodsName").getAsString().contains(request.get("sKeyword"))) {
					found.add(good);
				}
			}
			String field = request.get("OderByFiled");
			if (!field.isEmpty()) {
				Comparator<JsonObject> order = field.equals("dInsertTime")
						? Comparator.comparing(good -> good.get(field).getAsString())
						: Comparator.comparingDouble(good -> good.get(field).getAsDouble());
				found.sort("DESC".equals(request.get("OrderMethod")) ? order.reversed() : order);
			}
			int size = Integer.parseInt(request.get("pageSize"));
			int from = Math.min((Integer.parseInt(request.get("pageNumber")) - 1) * size, found.size());
			JsonArray page = new JsonArray();
			found.subList(from, Math.min(from + size, found.size())).forEach(page::add);
			request.extra.addProperty("MaxCount", found.size());
			return page;
		});
	}
}
