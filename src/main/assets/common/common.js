// Shared helpers of the hybrid pages.
var common = {
  // The value of a parameter of the query string the page was opened with (openWebView).
  param: function (key) {
    var pairs = (window.android ? android.getCallbackParams() || '' : '').split('&');
    for (var i = 0; i < pairs.length; i++) {
      var kv = pairs[i].split('=');
      if (decodeURIComponent(kv[0]) === key) {
        return decodeURIComponent(kv[1] || '');
      }
    }
    return null;
  }
};
