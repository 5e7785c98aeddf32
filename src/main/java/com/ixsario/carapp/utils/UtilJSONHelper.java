/*
 * Holds one shared Gson instance and uses org.json to read values out of JSON text. Keyed methods
 * parse the outer string with JSONObject, take the member as text via optString and hand it to
 * Gson. Unkeyed methods give the whole string to Gson. The keyed and list methods catch parse
 * errors, print them and return null, or "" for getString, instead of throwing. getCarTypeEntity
 * builds a CarTypeEntity field by field and derives a pinyin value from the brand name.
 */
package com.ixsario.carapp.utils;

import com.ixsario.carapp.entity.CarTypeEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class UtilJSONHelper {
	private static final Gson gson = new Gson();
		
	/**
	 * 获得单个Bean
	 * @param jsonStr JSONString
	 * @param key 要转化的Key
	 * @param cls 转化Bean 例：new SoapObjTest().getClass() 
	 * @return
	 * @throws Exception 抛异常
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getSingleBean(String jsonStr, String key, Class<T> cls) throws Exception {
		T t = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			// optString yields "" for a missing key, and Gson turns empty input into null, so a
			// missing key returns null without an exception.
			t = gson.fromJson(jsonObject.optString(key), cls);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return t;
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T getSingleBean(String jsonStr, Class<T> cls) {
		// Unlike the keyed overload, Gson parse errors here reach the caller.
		return gson.fromJson(jsonStr, cls);
	}
	
	/**
	 * 获得单个String
	 * @param jsonStr
	 * @param key
	 * @return
	 * @throws Exception
	 */
	public static String getString(String jsonStr, String key) throws Exception{
		// Stays "" when the input is not a JSON object or the key is absent.
		String value = "";
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			String json = jsonObject.optString(key);
			if (json!=null) {
				value = new String(json.getBytes(), "UTF-8");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	
	/**
	 * 获得List
	 * <p>key为School，对应内容为[{"id":"1","name":"1"},{"id":"2","name":"2"}]
	 * @param jsonStr JSONString 例{"School:"[{"id":"1","name":"3"},{"id":"2","name":"4"}]}
	 * @param key 要转化List Key 例School
	 * @param cls 转化Bean 例：new School().getClass() 
	 * <li>说明，只能同时转一种类型List,不能共存如： 
	 * {"School":[{"id":"1","name":"3"}],"Grade":[{"id":"1","gradeName":"3"}]} 
	 * 只能去转School或者Grade
	 * @return
	 * @throws Exception 抛异常
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getList(String jsonStr, String key, Class<T> cls, TypeToken<?> typeToken) throws Exception {
		List<T> list;
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			// The element type comes from typeToken. With key "School", the input
			// {"School":[{"id":"1","name":"3"}]} and new TypeToken<List<School>>(){}, the array
			// text becomes a one-element List<School>.
			list = gson.fromJson(jsonObject.optString(key), typeToken.getType());
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}
	
	/**
	 * 获得List
	 * <p>jsonStr为 [{"id":"1","name":"1"},{"id":"2","name":"2"}]
	 * @param jsonStr JSONString 例[{"id":"1","name":"1"},{"id":"2","name":"2"}]
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static<T> List<T> getList(String jsonStr, TypeToken<?> typeToken) throws Exception{
		List<T> list;
		try {
			list = gson.fromJson(jsonStr, typeToken.getType());
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}
	
	/**
	 * 加入字段，gson根据字段将bean转化为json
	 * @param object
	 */
	public static String toJson(Object object) {
		// A null input gives null, not the string "null" that gson.toJson would produce.
		return (object == null)?null:gson.toJson(object);
	}
	
	/**
	 * JSONObject解析CarTypeEntity
	 * @param jsonStr
	 * @return
	 */
	public static CarTypeEntity getCarTypeEntity(String jsonStr) {
		CarTypeEntity entity = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			// Empty or malformed input already fails in the JSONObject constructor above and lands
			// in the catch, returning null.
			if (!Utils.isEmpty(jsonStr)) {
				entity = new CarTypeEntity();
				if (jsonObject.has("ID")) {
					entity.setID(jsonObject.getString("ID"));
				}
				if (jsonObject.has("sBrandName")) {
					entity.setName(jsonObject.getString("sBrandName"));
					if (!Utils.isEmpty(jsonObject.getString("sBrandName"))) {
						// The two replacements act on the converted text, so a result containing
						// "zhangcheng" becomes "changcheng"; they also match inside longer
						// strings.
						entity.setPinyi(PingYinUtils.getPingYin(jsonObject.getString("sBrandName")).replace("zhangan", "changan").replace("zhangcheng", "changcheng"));
					}
				}
				if (jsonObject.has("sLogoUrl")) {
					entity.setsLogoUrl(jsonObject.getString("sLogoUrl"));
				}
			
			}
		} catch (Exception e) {
			// A failure after construction, such as getString on a non-string value, discards the
			// partly filled entity and returns null.
			e.printStackTrace();
			entity = null;
		}
		
		return entity;
	}
	
}
