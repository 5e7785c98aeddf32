// Stand-in for xUtils (not served by any registry here): the HTTP methods.
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		GET, POST
	}
}
