// Part of the API server replacement (stubs/server): AndroidIOSPay answers an order's payment data
// for the chosen method (data.json "payment": the orders, the Alipay partner and private key, the
// WeChat merchant); SavePic keeps the last picture posted per token. Nothing is ever paid here.
package com.ixsario.carapp.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PaymentApi {
	/** The picture last posted to SavePic, per token. */
	public static final Map<String, String> pictures = new ConcurrentHashMap<String, String>();

	static void register(ApiServer server) {
		JsonObject payment = server.data.getAsJsonObject("payment");
		server.on("/Api/PaymentOpt/AndroidIOSPay", request -> {
			token(request);
			String id = request.get("OrderId");
			JsonObject order = payment.getAsJsonObject("orders").getAsJsonObject(id);
			if (order == null) {
				throw new ApiServer.Refusal("订单不存在");
			}
			String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			switch (request.get("iPayMedthod")) {
			case "1":
				return alipay(payment.getAsJsonObject("alipay"), id, order);
			case "2":
				return wxpay(payment.getAsJsonObject("wxpay"), "wx" + time + id);
			case "3":
				return time + id; // UnionPay serial number
			default:
				throw new ApiServer.Refusal("不支持的支付方式");
			}
		});
		server.on("/Api/PictureOpt/SavePic", request -> {
			String picture = request.get("pictures");
			if (!picture.startsWith("data:image/")) {
				throw new ApiServer.Refusal("图片格式不正确");
			}
			pictures.put(token(request), picture);
			return "";
		});
	}

	private static String token(ApiServer.Request request) throws ApiServer.Refusal {
		String token = request.query.get("token");
		if (token == null || token.isEmpty()) {
			throw new ApiServer.Refusal("请先登录");
		}
		return token;
	}

	/** The order info in Alipay's quoted key="value" form, URL-encoded, and the key to sign it. */
	private static Map<String, String> alipay(JsonObject alipay, String id, JsonObject order) {
		String info = "partner=\"" + alipay.get("partner").getAsString() + "\"&seller_id=\""
				+ alipay.get("seller").getAsString() + "\"&out_trade_no=\"" + id + "\"&subject=\""
				+ order.get("sSubject").getAsString() + "\"&body=\"" + order.get("sSubject").getAsString()
				+ "\"&total_fee=\"" + order.get("dTotal").getAsString() + "\"&notify_url=\""
				+ alipay.get("notifyUrl").getAsString()
				+ "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
		Map<String, String> data = new HashMap<String, String>();
		data.put("AlipayPrivateKey", alipay.get("privateKey").getAsString());
		data.put("sOrderInfo", URLEncoder.encode(info, StandardCharsets.UTF_8));
		return data;
	}

	/** WeChat's prepay fields, signed: MD5 of the sorted fields and the merchant key, upper case. */
	private static Map<String, String> wxpay(JsonObject wxpay, String prepayId) throws ApiServer.Refusal {
		Map<String, String> fields = new TreeMap<String, String>();
		fields.put("appid", wxpay.get("appid").getAsString());
		fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
		fields.put("package", "Sign=WXPay");
		fields.put("partnerid", wxpay.get("partnerid").getAsString());
		fields.put("prepayid", prepayId);
		fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			text.append(field.getKey()).append('=').append(field.getValue()).append('&');
		}
		text.append("key=").append(wxpay.get("key").getAsString());
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
			fields.put("sign", HexFormat.of().withUpperCase().formatHex(md5));
		} catch (Exception e) {
			throw new ApiServer.Refusal(e.getMessage());
		}
		return fields;
	}
}
