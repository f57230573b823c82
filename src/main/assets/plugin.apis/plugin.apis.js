// Page side of the app's bridge (window.android): takes callback functions and hands the bridge
// the global names it calls back.
var apis = (function () {
  var seq = 0;
  function name(fn) {
    var n = '__apis_cb' + (++seq);
    window[n] = function () {
      delete window[n];
      fn.apply(null, arguments);
    };
    return n;
  }
  function json(fn) {
    return function (v) {
      fn(typeof v === 'string' ? JSON.parse(v) : v);
    };
  }
  return {
    setTitle: function (title, leftVisible, rightVisible) {
      android.setTitle(title, leftVisible, rightVisible);
    },
    getJson: function (url, fn) {
      android.getJsonByGet(url, name(json(fn)), 'get');
    },
    postJson: function (url, params, fn) {
      android.getJsonByPost(url, name(json(fn)), JSON.stringify(params));
    },
    getMyLocation: function (fn) {
      android.getMyLocation(name(fn));
    },
    sendMessage: function (idsNos, subject, content, fn) {
      android.sendMessage(idsNos, subject, content, name(fn));
    }
  };
})();
