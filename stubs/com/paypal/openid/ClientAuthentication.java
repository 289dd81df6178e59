// Stand-in for the PayPal SDK's bundled OpenID (AppAuth) ClientAuthentication: how a client proves itself to the token endpoint.
package com.paypal.openid;

import java.util.Map;

public interface ClientAuthentication {
    Map<String, String> getRequestHeaders(String clientId);

    Map<String, String> getRequestParameters(String clientId);
}
