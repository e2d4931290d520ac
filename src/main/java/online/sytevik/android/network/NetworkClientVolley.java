/*
 * Wraps Volley to send form-style DELETE, GET, PATCH and POST calls to the app's API and hands
 * each outcome to a ClientResponseHandler as an (isError, data) pair. Each verb method builds a
 * StringRequest with anonymous overrides. getHeaders attaches the stored bearer token and client
 * headers. parseNetworkResponse saves any Authorization header the server returns as the new token
 * before decoding the body. The error listener turns status codes into a toast plus message, a
 * logout to the login page, or the raw error body. All requests share one lazily created
 * RequestQueue held in a static field, and each request is only queued when NetworkHelper reports
 * a connection; otherwise the handler is called at once with an error text. Paths are joined to a
 * base URL by getAbsoluteUrl, except for get() with withoutUrl and for postCallStudent.
 */
package online.sytevik.android.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;

import org.json.JSONObject;

public class NetworkClientVolley {
    /**
     * Shared by every verb method and created on the first getRequestInstance call, so it is built
     * from whichever context reaches that call first and then lives as long as the class.
     */
    static RequestQueue requestQueue;

    /**
     * The relative path is appended unchanged. If the prefix ends in a slash, a leading slash in
     * relativeUrl produces a double slash. The system property sytevik.api.url, when set, replaces
     * the prefix (runs and tests point it at the local stand-in server).
     */
    private static String getAbsoluteUrl(String relativeUrl) {
        String prod = System.getProperty("sytevik.api.url", "https://edu-platform.example/api/app/");
        return prod + relativeUrl;
    }

    /**
     * Creates the queue only when the field is still null and returns the same instance
     * afterwards. If creation throws, the exception is printed and null is returned, so the add()
     * in the caller throws and is caught by that caller's outer catch.
     */
    public static RequestQueue getRequestInstance(Context context) {
        try {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return requestQueue;
    }

    /**
     * isError false means data is the decoded response body; isError true means data is a message
     * text or the server's error body. Every call in this class passes a String.
     */
    public interface ClientResponseHandler {
        void onResponse(boolean isError, Object data);
    }

    /**
     * Sends a DELETE with params as form fields. Error handling is the same as in post(). For 401
     * the handler is never called, since the login page then replaces the whole task.
     */
    public static void delete(final Context context, final String url, final HashMap<String, String> params, final ClientResponseHandler handler) {
        try {
            // The absolute URL is resolved once, when the request object is built, so a change to
            // the system property affects only later requests.
            Request<String> request = new StringRequest(Request.Method.DELETE, getAbsoluteUrl(url), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Volley delivers listener calls on the main thread, so the handler may
                        // touch views. Any exception the handler throws is printed here and does
                        // not reach Volley.
                        handler.onResponse(false, response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        // networkResponse is null for timeouts and connection failures, which
                        // carry no HTTP status; those fall to the generic message in the else
                        // branch.
                        if (error != null && error.networkResponse != null) {

                            String jsonError = "";
                            try {
                                // Decodes the error body with the charset named in the
                                // Content-Type header, which Volley's parseCharset takes as
                                // ISO-8859-1 when none is given. A decoding failure leaves the
                                // empty string in place.
                                jsonError = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // Statuses are checked in a fixed order: 500, then 401, then 404, then
                            // everything else.
                            if (error.networkResponse.statusCode == 500) {
                                Toast.makeText(context, "Please try again later.", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "Please try again later.");
                            } else if (error.networkResponse.statusCode == 401) {
                                CommonUtility.setDefaultPreferenceAndOpenLoginPage(context);
                            } else if (error.networkResponse.statusCode == 404) {
                                Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "File not found");
                            } else {
                                // Other statuses, for example a 422 with a JSON body, reach the
                                // handler as the raw body decoded as UTF-8, whatever charset the
                                // header names.
                                String message = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                                handler.onResponse(true, message);
                            }
                        } else {
                            handler.onResponse(true, "Something went wrong. Please try again later");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The map is returned as given. Volley only builds a body when the map is
                    // non-null and non-empty, so null or empty params mean no form body.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    // A fresh map is built on each call. Unlike get() and post(), no Medium header
                    // is sent here.
                    HashMap<String, String> headers = new HashMap<>();
                    try {
                        BMPrefs prefs = new BMPrefs(context);
                        // The Authorization and Version-Code headers are only added when a
                        // non-empty token is stored, so calls made before login carry just Accept
                        // and interface.
                        if (null != prefs.getBmToken() && !prefs.getBmToken().isEmpty()) {
                            Log.d("bmtoken post", "Authorization header set");
                            headers.put("Authorization", "Bearer " + prefs.getBmToken());
                            String volleyCode = "16.2.1";
                            headers.put("Version-Code", volleyCode);
                        }
                        headers.put("Accept", "application/json");
                        headers.put("interface", "android");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return headers;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    try {
                        // Runs on a Volley worker thread before the success listener. An
                        // Authorization header on a successful response replaces the stored token,
                        // so the server can rotate it on any call.
                        if (response.headers.containsKey("Authorization")) {
                            String bm_token = response.headers.get("Authorization");
                            // Example: a header value of "Bearer abc123" is stored as "abc123".
                            // replace removes every occurrence of the text, not only a leading
                            // one.
                            bm_token = bm_token.replace("Bearer ", "");
                            BMPrefs prefs = new BMPrefs(context);
                            prefs.setBmToken(bm_token);
                        }
                        // The body is decoded with the same header-derived charset as the error
                        // body above.
                        String responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (Exception ex) {
                    }
                    return null;
                }
            };
            int socketTimeout = 300000; // 5 minutes
            // With zero retries a timed-out DELETE is not sent a second time. Volley then reports
            // a timeout error without a networkResponse, which reaches the generic message branch.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            // When there is no connection, a toast is shown and the handler gets the same text.
            if (NetworkHelper.isNetworkAvailable(context)) {
                // The shared queue is created here on the first request made through this class.
                getRequestInstance(context).add(request);
            } else {
                // The offline check happens before queueing, so in this case the handler runs
                // synchronously inside delete() rather than later on a callback.
                Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                handler.onResponse(true, "Please check your internet connection!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * withoutUrl true means url is already absolute and is used as given. False means it is a path
     * joined to the base prefix.
     */
    public static void get(final Context context, final String url, final ClientResponseHandler handler, boolean withoutUrl) {
        try {
            String tempPartUrl = "";
            if (withoutUrl) {
                tempPartUrl = url;
            } else {
                try {
                    // If building the URL throws, tempPartUrl stays empty and the request is still
                    // built with that empty URL.
                    tempPartUrl = getAbsoluteUrl(url);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            Request<String> request = new StringRequest(Request.Method.GET, tempPartUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        handler.onResponse(false, response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        if (error != null && error.networkResponse != null) {
                            String jsonError = "";
                            try {
                                // The decoded body is kept because the 404 branch below parses it
                                // for a message and also passes it on to the handler.
                                jsonError = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            if (error.networkResponse.statusCode == 500) {
                                Toast.makeText(context, "Please try again later.", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "Please try again later.");
                            } else if (error.networkResponse.statusCode == 401) {
                                // No handler call follows a 401, so a caller waiting on the result
                                // gets no callback once the login page opens.
                                CommonUtility.setDefaultPreferenceAndOpenLoginPage(context);
                            } else if (error.networkResponse.statusCode == 404) {
                                // The check is a substring match on the path as passed in, so it
                                // matches with or without the base prefix. For that endpoint a 404
                                // gets no toast, but the handler is still called below.
                                if (!url.contains("courses/get_todays_streak_data")) {
                                    try {
                                        // optString yields an empty string when the body is JSON
                                        // without a "message" field, so the toast is then empty. A
                                        // body that is not JSON throws and falls back to the "File
                                        // not found" toast.
                                        JSONObject jsonObject = new JSONObject(jsonError);
                                        String message = jsonObject.optString("message");
                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // Unlike the other verbs, which pass the toast's text, a 404 here
                                // passes the raw error body to the handler.
                                handler.onResponse(true, jsonError);
                            } else {
                                String message = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                                handler.onResponse(true, message);
                            }

                        } else {
                            handler.onResponse(true, "Something went wrong. Please try again later");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }) {

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    try {
                        BMPrefs prefs = new BMPrefs(context);
                        if (null != prefs.getBmToken() && !prefs.getBmToken().isEmpty()) {
                            Log.d("bmtoken get", "Authorization header set");
                            headers.put("Authorization", "Bearer " + prefs.getBmToken());
                            String volleyCode = "16.2.1";
                            headers.put("Version-Code", volleyCode);
                        }
                        // The Medium value comes from the isTablet boolean resource, which Android
                        // resolves from the device configuration. A missing resource throws and
                        // leaves the headers built so far.
                        if(context.getResources().getBoolean(R.bool.isTablet))
                        {
                            headers.put("Medium", "tablet_app");
                        }
                        else {
                            headers.put("Medium", "mobile_app");
                        }
                        headers.put("Accept", "application/json");
                        headers.put("interface", "android");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return headers;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    try {
                        if (response.headers.containsKey("Authorization")) {
                            String bm_token = response.headers.get("Authorization");
                            bm_token = bm_token.replace("Bearer ", "");
                            BMPrefs prefs = new BMPrefs(context);
                            prefs.setBmToken(bm_token);
                        }
                        String responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (Exception ex) {
                    }
                    return null;
                }
            };
            int socketTimeout = 300000; // 5 minutes
            // Unlike the other verbs, GET keeps Volley's default of one retry. With a backoff
            // multiplier of 1 the timeout doubles, so the first try waits up to 300000 ms and the
            // retry up to 600000 ms, up to 15 minutes in total.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            if (NetworkHelper.isNetworkAvailable(context)) {
                getRequestInstance(context).add(request);
            } else {
                Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                handler.onResponse(true, "Please check your internet connection!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void patch(final Context context, final String url, final HashMap<String, String> params, final ClientResponseHandler handler) {
        try {
            // PATCH follows the same path as delete(): prefixed URL, form params, no retries, and
            // the same status mapping.
            Request<String> request = new StringRequest(Request.Method.PATCH, getAbsoluteUrl(url), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        handler.onResponse(false, response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        if (error != null && error.networkResponse != null) {
                            String jsonError = "";
                            try {
                                // The decoded body is not used by any branch below; the else
                                // branch decodes the bytes again as UTF-8.
                                jsonError = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            if (error.networkResponse.statusCode == 500) {
                                Toast.makeText(context, "Please try again later.", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "Please try again later.");
                            } else if (error.networkResponse.statusCode == 401) {
                                // No handler call follows a 401 here either.
                                CommonUtility.setDefaultPreferenceAndOpenLoginPage(context);
                            } else if (error.networkResponse.statusCode == 404) {
                                Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "File not found");
                            } else {
                                String message = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                                handler.onResponse(true, message);
                            }
                        } else {
                            handler.onResponse(true, "Something went wrong. Please try again later");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // As in delete(), null or empty params mean Volley sends no form body.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    try {
                        BMPrefs prefs = new BMPrefs(context);
                        if (null != prefs.getBmToken() && !prefs.getBmToken().isEmpty()) {
                            // The log tag reads "post" even though this override belongs to the
                            // PATCH request.
                            Log.d("bmtoken post", "Authorization header set");
                            headers.put("Authorization", "Bearer " + prefs.getBmToken());
                            String volleyCode = "16.2.1";
                            headers.put("Version-Code", volleyCode);
                        }
                        headers.put("Accept", "application/json");
                        headers.put("interface", "android");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return headers;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    try {
                        if (response.headers.containsKey("Authorization")) {
                            String bm_token = response.headers.get("Authorization");
                            bm_token = bm_token.replace("Bearer ", "");
                            BMPrefs prefs = new BMPrefs(context);
                            prefs.setBmToken(bm_token);
                        }
                        String responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (Exception ex) {
                    }
                    return null;
                }
            };
            int socketTimeout = 300000; // 5 minutes
            // Zero retries, so a PATCH that times out is reported once and not sent again.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            if (NetworkHelper.isNetworkAvailable(context)) {
                getRequestInstance(context).add(request);
            } else {
                Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                handler.onResponse(true, "Please check your internet connection!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void post(final Context context, final String url, HashMap<String, String> data, final ClientResponseHandler handler) {
        try {
            // A null data map is replaced by an empty one, so getParams never returns null for
            // POST.
            final HashMap<String, String> params = data == null ? new HashMap<String, String>() : data;
            // Logs the relative path and every parameter value at info level before sending.
            Log.i("API Details", url + "--" + params);
            Request<String> request = new StringRequest(Request.Method.POST, getAbsoluteUrl(url), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Each successful response body is logged in full next to its path before
                        // the handler runs.
                        Log.i("API Details", url + "--" + response);
                        handler.onResponse(false, response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        if (error != null && error.networkResponse != null) {
                            String jsonError = "";
                            try {
                                jsonError = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // Every error that carries a status, not only failing OTP calls, is
                            // logged with its status code and the full URL.
                            Log.e("Error in OTP url", error.networkResponse.statusCode + "-" + getAbsoluteUrl(url));
                            // The header-decoded error body is used only for this log line; the
                            // branches below pass either a fixed text or a UTF-8 decoding of the
                            // body.
                            Log.i("API Details", url + "--" + jsonError);
                            if (error.networkResponse.statusCode == 500) {
                                Toast.makeText(context, "Please try again later.", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "Please try again later.");
                            } else if (error.networkResponse.statusCode == 401) {
                                // As with the other verbs, a 401 clears preferences and opens the
                                // login page without calling the handler.
                                CommonUtility.setDefaultPreferenceAndOpenLoginPage(context);
                            } else if (error.networkResponse.statusCode == 404) {
                                Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "File not found");
                            } else {
                                String message = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                                handler.onResponse(true, message);
                            }
                        } else {
                            handler.onResponse(true, "Something went wrong. Please try again later");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    try {
                        BMPrefs prefs = new BMPrefs(context);
                        // Unlike the other verbs, POST sends Version-Code even when no token is
                        // stored; only Authorization depends on the token.
                        if (null != prefs.getBmToken() && !prefs.getBmToken().isEmpty()) {
                            Log.d("bmtoken post", "Authorization header set");
                            headers.put("Authorization", "Bearer " + prefs.getBmToken());
                        }
                        // POST and GET are the only verbs that send the Medium header.
                        if(context.getResources().getBoolean(R.bool.isTablet))
                        {
                            headers.put("Medium", "tablet_app");
                        }
                        else {
                            headers.put("Medium", "mobile_app");
                        }
                        String volleyCode = "16.2.1";
                        headers.put("Version-Code", volleyCode);
                        headers.put("Accept", "application/json");
                        headers.put("interface", "android");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return headers;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    try {
                        if (response.headers.containsKey("Authorization")) {
                            String bm_token = response.headers.get("Authorization");
                            bm_token = bm_token.replace("Bearer ", "");
                            BMPrefs prefs = new BMPrefs(context);
                            prefs.setBmToken(bm_token);
                        }
                        String responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (Exception ex) {
                    }
                    return null;
                }
            };
            int socketTimeout = 300000; // 5 minutes
            // Zero retries, so a POST that times out is not sent again.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            if (NetworkHelper.isNetworkAvailable(context)) {
                getRequestInstance(context).add(request);
            } else {
                Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                handler.onResponse(true, "Please check your internet connection!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts to url exactly as given, with no base prefix, unless the system property
     * sytevik.calls.url is set: then it posts there (runs and tests point it at the local
     * stand-in). The stored ServeTel token is sent as the raw Authorization value, without
     * "Bearer ". A 401 only shows a toast and does not log the user out.
     */
    public static void postCallStudent(final Context context, final String url, final HashMap<String, String> params, final ClientResponseHandler handler) {
        try {
            // The system property is read each time a request is built; when it is unset, url must
            // already be a full address.
            Request<String> request = new StringRequest(Request.Method.POST, System.getProperty("sytevik.calls.url", url), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        handler.onResponse(false, response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        if (error != null && error.networkResponse != null) {
                            String jsonError = "";
                            try {
                                jsonError = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (error.networkResponse.statusCode == 500) {
                                Toast.makeText(context, "Please try again later.", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "Please try again later.");
                            } else if (error.networkResponse.statusCode == 401) {
                                // A 401 here only shows a toast and passes the same text to the
                                // handler; the stored session is left as it is.
                                Toast.makeText(context, "Invalid Token. Kindly contact technical team.", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "Invalid Token. Kindly contact technical team.");
                            } else if (error.networkResponse.statusCode == 404) {
                                Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
                                handler.onResponse(true, "File not found");
                            } else {
                                String message = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                                handler.onResponse(true, message);
                            }
                        } else {
                            handler.onResponse(true, "Something went wrong. Please try again later");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    // Only Authorization and Version-Code can be sent, and both only when a call
                    // token is stored. Accept, Medium and interface are never sent on this
                    // request.
                    HashMap<String, String> headers = new HashMap<>();
                    try {
                        BMPrefs prefs = new BMPrefs(context);
                        // The value comes from getServeTelToken, not from the bearer token the
                        // other verbs use.
                        if (null != prefs.getServeTelToken() && !prefs.getServeTelToken().isEmpty()) {
                            headers.put("Authorization", prefs.getServeTelToken());
                            String volleyCode = "16.2.1";
                            headers.put("Version-Code", volleyCode);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return headers;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    try {
                        // An Authorization header returned by this endpoint is written through
                        // setBmToken, so it replaces the main API token rather than the call
                        // token.
                        if (response.headers.containsKey("Authorization")) {
                            String bm_token = response.headers.get("Authorization");
                            bm_token = bm_token.replace("Bearer ", "");
                            BMPrefs prefs = new BMPrefs(context);
                            prefs.setBmToken(bm_token);
                        }
                        String responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (Exception ex) {
                    }
                    return null;
                }
            };
            int socketTimeout = 300000; // 5 minutes
            // Zero retries, so a call request that times out is not sent again.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            if (NetworkHelper.isNetworkAvailable(context)) {
                getRequestInstance(context).add(request);
            } else {
                Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                handler.onResponse(true, "Please check your internet connection!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
