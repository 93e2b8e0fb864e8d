/*
 * Table of WebView feature flags, each built with two name strings and an int that ranges from 0
 * to 6 in this block. The static block builds them all when the class is first initialized, and
 * seven of them are also kept in public static fields. unsupportedOperation gives callers a ready
 * exception, with a fixed message, to throw when a feature cannot be used with the current
 * framework and WebView package.
 */
package com.welritia.bidwhistoffline;

public abstract class WebViewFeatureFlags
{

  /**
   * Only these seven flags can be reached by field; the static block sets each of them, so they
   * are non-null once the class has initialized.
   */
  public static final WebFeatureFlag WEB_RESOURCE_ERROR_GET_DESCRIPTION;
  public static final WebFeatureFlag WEB_RESOURCE_ERROR_GET_CODE;
  public static final WebFeatureFlag SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL;
  public static final WebFeatureFlag WEB_MESSAGE_ARRAY_BUFFER;
  public static final WebFeatureFlag MULTI_PROCESS;
  public static final WebFeatureFlag WEB_MESSAGE_LISTENER;
  public static final WebFeatureFlag MUTE_AUDIO;

  // Every flag is created here in order, also those that no field keeps.
  static
  {
    // The second string usually repeats the first; the entries where the two differ are noted
    // below.
    new WebFeatureFlag("VISUAL_STATE_CALLBACK", "VISUAL_STATE_CALLBACK", 0);
    new WebFeatureFlag("OFF_SCREEN_PRERASTER", "OFF_SCREEN_PRERASTER", 0);
    new WebFeatureFlag("SAFE_BROWSING_ENABLE", "SAFE_BROWSING_ENABLE", 3);
    new WebFeatureFlag("DISABLED_ACTION_MODE_MENU_ITEMS", "DISABLED_ACTION_MODE_MENU_ITEMS", 1);
    new WebFeatureFlag("START_SAFE_BROWSING", "START_SAFE_BROWSING", 4);
    new WebFeatureFlag("SAFE_BROWSING_WHITELIST", "SAFE_BROWSING_WHITELIST", 4);
    // These four lines build every pairing of the WHITELIST and ALLOWLIST names in both argument
    // positions, so either spelling appears on either side.
    new WebFeatureFlag("SAFE_BROWSING_WHITELIST", "SAFE_BROWSING_ALLOWLIST", 4);
    new WebFeatureFlag("SAFE_BROWSING_ALLOWLIST", "SAFE_BROWSING_WHITELIST", 4);
    new WebFeatureFlag("SAFE_BROWSING_ALLOWLIST", "SAFE_BROWSING_ALLOWLIST", 4);
    new WebFeatureFlag("SAFE_BROWSING_PRIVACY_POLICY_URL", "SAFE_BROWSING_PRIVACY_POLICY_URL", 4);
    new WebFeatureFlag("SERVICE_WORKER_BASIC_USAGE", "SERVICE_WORKER_BASIC_USAGE", 1);
    new WebFeatureFlag("SERVICE_WORKER_CACHE_MODE", "SERVICE_WORKER_CACHE_MODE", 1);
    new WebFeatureFlag("SERVICE_WORKER_CONTENT_ACCESS", "SERVICE_WORKER_CONTENT_ACCESS", 1);
    new WebFeatureFlag("SERVICE_WORKER_FILE_ACCESS", "SERVICE_WORKER_FILE_ACCESS", 1);
    new WebFeatureFlag("SERVICE_WORKER_BLOCK_NETWORK_LOADS", "SERVICE_WORKER_BLOCK_NETWORK_LOADS", 1);
    new WebFeatureFlag("SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST", "SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST", 1);
    new WebFeatureFlag("RECEIVE_WEB_RESOURCE_ERROR", "RECEIVE_WEB_RESOURCE_ERROR", 0);
    new WebFeatureFlag("RECEIVE_HTTP_ERROR", "RECEIVE_HTTP_ERROR", 0);
    new WebFeatureFlag("SHOULD_OVERRIDE_WITH_REDIRECTS", "SHOULD_OVERRIDE_WITH_REDIRECTS", 1);
    new WebFeatureFlag("SAFE_BROWSING_HIT", "SAFE_BROWSING_HIT", 4);
    new WebFeatureFlag("WEB_RESOURCE_REQUEST_IS_REDIRECT", "WEB_RESOURCE_REQUEST_IS_REDIRECT", 1);
    WEB_RESOURCE_ERROR_GET_DESCRIPTION = new WebFeatureFlag("WEB_RESOURCE_ERROR_GET_DESCRIPTION", "WEB_RESOURCE_ERROR_GET_DESCRIPTION", 0);
    WEB_RESOURCE_ERROR_GET_CODE = new WebFeatureFlag("WEB_RESOURCE_ERROR_GET_CODE", "WEB_RESOURCE_ERROR_GET_CODE", 0);
    new WebFeatureFlag("SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY", "SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY", 4);
    new WebFeatureFlag("SAFE_BROWSING_RESPONSE_PROCEED", "SAFE_BROWSING_RESPONSE_PROCEED", 4);
    SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL = new WebFeatureFlag("SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL", "SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL", 4);
    new WebFeatureFlag("WEB_MESSAGE_PORT_POST_MESSAGE", "WEB_MESSAGE_PORT_POST_MESSAGE", 0);
    new WebFeatureFlag("WEB_MESSAGE_PORT_CLOSE", "WEB_MESSAGE_PORT_CLOSE", 0);
    WEB_MESSAGE_ARRAY_BUFFER = new WebFeatureFlag("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 2);
    new WebFeatureFlag("WEB_MESSAGE_PORT_SET_MESSAGE_CALLBACK", "WEB_MESSAGE_PORT_SET_MESSAGE_CALLBACK", 0);
    new WebFeatureFlag("CREATE_WEB_MESSAGE_CHANNEL", "CREATE_WEB_MESSAGE_CHANNEL", 0);
    new WebFeatureFlag("POST_WEB_MESSAGE", "POST_WEB_MESSAGE", 0);
    new WebFeatureFlag("WEB_MESSAGE_CALLBACK_ON_MESSAGE", "WEB_MESSAGE_CALLBACK_ON_MESSAGE", 0);
    new WebFeatureFlag("GET_WEB_VIEW_CLIENT", "GET_WEB_VIEW_CLIENT", 3);
    new WebFeatureFlag("GET_WEB_CHROME_CLIENT", "GET_WEB_CHROME_CLIENT", 3);
    new WebFeatureFlag("GET_WEB_VIEW_RENDERER", "GET_WEB_VIEW_RENDERER", 6);
    new WebFeatureFlag("WEB_VIEW_RENDERER_TERMINATE", "WEB_VIEW_RENDERER_TERMINATE", 6);
    new WebFeatureFlag("TRACING_CONTROLLER_BASIC_USAGE", "TRACING_CONTROLLER_BASIC_USAGE", 5);
    // These two and the FrameworkFeatureFlag below use no-argument constructors, so whatever names
    // or values they carry come from their own classes.
    new PresetFeatureFlag();
    new PresetFeatureFlag();
    new WebFeatureFlag("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE", "WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE", 6);
    new FrameworkFeatureFlag();
    // The second string here carries a ":3" suffix, as DOCUMENT_START_SCRIPT carries ":1" below,
    // so it does not equal the first.
    new WebFeatureFlag("PROXY_OVERRIDE", "PROXY_OVERRIDE:3", 2);
    // Kept in MULTI_PROCESS though its second string, MULTI_PROCESS_QUERY, differs from the first;
    // FORCE_DARK_STRATEGY, ATTRIBUTION_REGISTRATION_BEHAVIOR and
    // WEBVIEW_MEDIA_INTEGRITY_API_STATUS below differ the same way.
    MULTI_PROCESS = new WebFeatureFlag("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 2);
    new WebFeatureFlag("FORCE_DARK", "FORCE_DARK", 6);
    new WebFeatureFlag("FORCE_DARK_STRATEGY", "FORCE_DARK_BEHAVIOR", 2);
    WEB_MESSAGE_LISTENER = new WebFeatureFlag("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_LISTENER", 2);
    new WebFeatureFlag("DOCUMENT_START_SCRIPT", "DOCUMENT_START_SCRIPT:1", 2);
    new WebFeatureFlag("PROXY_OVERRIDE_REVERSE_BYPASS", "PROXY_OVERRIDE_REVERSE_BYPASS", 2);
    new WebFeatureFlag("GET_VARIATIONS_HEADER", "GET_VARIATIONS_HEADER", 2);
    new WebFeatureFlag("ENTERPRISE_AUTHENTICATION_APP_LINK_POLICY", "ENTERPRISE_AUTHENTICATION_APP_LINK_POLICY", 2);
    new WebFeatureFlag("GET_COOKIE_INFO", "GET_COOKIE_INFO", 2);
    new WebFeatureFlag("REQUESTED_WITH_HEADER_ALLOW_LIST", "REQUESTED_WITH_HEADER_ALLOW_LIST", 2);
    new WebFeatureFlag("USER_AGENT_METADATA", "USER_AGENT_METADATA", 2);
    // The one entry built through MultiProfileFeatureFlag, a different type called with the same
    // three-argument form.
    new MultiProfileFeatureFlag("MULTI_PROFILE", "MULTI_PROFILE", 2);
    new WebFeatureFlag("ATTRIBUTION_REGISTRATION_BEHAVIOR", "ATTRIBUTION_BEHAVIOR", 2);
    new WebFeatureFlag("WEBVIEW_MEDIA_INTEGRITY_API_STATUS", "WEBVIEW_INTEGRITY_API_STATUS", 2);
    // The last flag built and the last field set, so MUTE_AUDIO is assigned only after every other
    // flag exists.
    MUTE_AUDIO = new WebFeatureFlag("MUTE_AUDIO", "MUTE_AUDIO", 2);
  }

  /**
   * Returns the exception rather than throwing it, so callers must write throw
   * unsupportedOperation() themselves.
   */
  public static UnsupportedOperationException unsupportedOperation()
  {
    return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
  }
}
