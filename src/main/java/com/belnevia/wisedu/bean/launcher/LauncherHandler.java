/*
 * Routes a launch request, given as a URL string or Uri, to the web browser activity, an installed
 * app, a hybrid JS page, the app detail screen, a cloud service or a native activity named in an
 * XML config. The constructor parses the bundled config with SAX, and the startDocument,
 * startElement, characters and endElement callbacks fill launcherMapping from each item element.
 * Every start overload ends in the four-argument start, which picks a branch by scheme and by
 * lookups in the favorites provider. Most branches pass through checkSign, which gets a per-URL
 * sign from the cache or through the visitor, and then handlerThirthParty builds and starts the
 * intent. The visitor and cacheManager fields are never set in this class, so a subclass or
 * injector must assign them before start is called.
 */
package com.belnevia.wisedu.bean.launcher;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.belnevia.jslibrary.IndexActivity;
import com.belnevia.jslibrary.Utility;
import com.belnevia.jslibrary.sp.ShareprefenceUtil;
import com.belnevia.scc.android.sdk.client.HttpClientFactory;
import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.WebBroswerActivity_;
import com.belnevia.wisedu.activity.app.AppDetailActivity;
import com.belnevia.wisedu.activity.v5.cache.CacheManager;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.Visitor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.androidannotations.annotations.EBean;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import unnamed.ActionCallback;
import unnamed.AppPackageUtils;
import unnamed.AppStatsManager;
import unnamed.AppUsageRecorder;
import unnamed.CloudServiceLauncher;
import unnamed.CloudUrlHelper;
import unnamed.ErrorReporter;
import unnamed.ImageUrlBuilder;
import unnamed.LaunchCallback;
import unnamed.ProgressDialogUtils;
import unnamed.ProviderContract;
import unnamed.ToastUtils;

/**
 * Extends DefaultHandler so that the object acts as its own SAX handler during construction.
 * Afterwards the same instance holds the parsed mapping table for every later lookup.
 */
@EBean
public class LauncherHandler extends DefaultHandler {

    private static final String TAG = "LauncherHandler";
	/**
	 * Read with getResourceAsStream, where the leading slash makes the path absolute on the class
	 * path rather than relative to this package.
	 */
	private static final String LAUNCHER_PATH = "/assets/launcher_config.xml";
	/**
	 * Element names in the config. Each item element opens a new Mapping keyed by its first
	 * attribute, and the nested elements named below fill its fields.
	 */
	private static final String LAUNCHER_ITEM = "item";
	private static final String PUSH_ATTR_KEY = "pushAttrKey";
	private static final String LABEL = "label";
	private static final String CLSSNAME = "className";
	private static final String AUTH = "auth";
	private static final String CLOUD = "cloud";
	/**
	 * Mapping keys that have no class name and are handled inline by start: back sends a back key
	 * event and location opens a geo URI.
	 */
	private static final String KEY_BACK = "back";
	private static final String KEY_LOCATION = "location";

	/**
	 * Package-private and never set here, although start, checkSign and handlerThirthParty all
	 * dereference it.
	 */
	Visitor visitor;

    CacheManager cacheManager;

    /**
     * Keyed by each item's first attribute. It stays null if parsing fails before startDocument,
     * and every lookup then throws.
     */
    private Map<String, Mapping> launcherMapping = null;

    /**
     * Holds the text of the current element. It is cleared at every start tag, so endElement reads
     * only the text after the most recent start tag.
     */
    private StringBuilder builder;

	/**
	 * The item being parsed. Child element ends write into it until the closing item tag puts it
	 * in the map.
	 */
	private Mapping mapping;

	/**
	 * Parses synchronously with this object as the handler. A failure is only printed, and the
	 * table keeps whatever was parsed before it.
	 */
	public LauncherHandler() {
		try {
			SAXParserFactory.newInstance().newSAXParser()
					.parse(this.getClass().getResourceAsStream(LAUNCHER_PATH), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Trims and parses the string. A null stays null and takes the empty-URI path in the full
     * start.
     */
    public boolean start(Context context, String url) {
        return start(context, url != null ? Uri.parse(url.trim()) : null, null, null);
    }

    public boolean start(Context context, Uri uri) {

        return start(context, uri, null, null);
    }

    public boolean start(Context context, String url, Map<String, String> extra) {
        return start(context, url != null ? Uri.parse(url.trim()) :  null, null, extra);
    }

    public boolean start(Context context, Uri uri, Map<String, String> extra) {

        return start(context, uri, null, extra);
    }

	public boolean start(Context context, String url, LaunchCallback callback) {
		return start(context, url != null ? Uri.parse(url.trim()): null, callback, null);
	}

	public boolean start(Context context, Uri uri, LaunchCallback callback) {

        return start(context, uri, callback, null);
	}

    /**
     * Returns true in every case except when a callback's onRedirect result is passed back. Any
     * exception is printed and swallowed, and true is still returned.
     */
    public boolean start(Context context, Uri uri, LaunchCallback callback, Map<String, String> extra) {

        Log.i(TAG, "LauncherHandler uri = " + uri);

        try {

            // With no URI the app is looked up in favorites by extra's id. If no html value is
            // found, nothing is launched.
            if (uri == null || TextUtils.isEmpty(uri.toString())) {
                Log.i(TAG, "LauncherHandler empty uri!");
                // 如果是自己数据库中的APP，走到这一步
                String h5 = getAppH5(context, uri, extra);
                if (TextUtils.isEmpty(h5)) {
                    return true;
                }
                uri = Uri.parse(h5);
            }
            String url = uri.toString();
            // A URL beginning with www gets an http prefix, so it parses with a scheme and takes
            // the web branch.
            if (url.toLowerCase().startsWith("www")) {
                url = "http://" + url;
                uri = Uri.parse(url);
            }
            String scheme = uri.getScheme();
            // For web-like schemes, a callback takes over entirely. Otherwise a cloud URL goes to
            // the cloud service launcher with no sign, and any other URL opens as H5 after
            // checkSign.
            if ("http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme) || "javascript".equals(scheme)) {
                if (callback != null) {
                    Log.i(TAG, "LauncherHandler redict uri = " + uri);
                    boolean rst = callback.onRedirect(uri);
                    return rst;
                }
                if(CloudUrlHelper.getInstance(context).isCloudUrl(url)){
                    Log.i(TAG, "cloud h5 service...");
                    CloudServiceLauncher.getInstance().openCloudService(context, "", url, getAppNameByUri(context, url, extra));
                }else{
                    Log.i(TAG, "LauncherHandler new uri = " + uri);
                    checkSign(context, url, TYPE_H5);
                }
                return true;
            } else {
                // Every non-web URL is reported to the visitor before dispatch.
                visitor.hitAppByUrl(url);
                // A URL that AppPackageUtils recognises as an app is launched as a package with
                // its sign, and the launch is recorded.
                if (AppPackageUtils.isAppUrl(context, url)) {
                   checkSign(context, url, TYPE_PACKAGE);
                   AppStatsManager.getInstance(context).recordLaunch(context, url);
                   return true;
                }

                // Hybrid pages run from a local JS file. If that file is absent, the app detail
                // screen opens instead.
                if (url.contains("Hybird/")) {
                    String jsUrl = Utility.getJsUrlFromopenUrl(context, url);
                    Log.d(TAG, "jsURL: " + jsUrl);
                    if (Utility.jsFileExsit(jsUrl)) {
                        String name = "";
                        if (extra != null) {
                            name = extra.get("name");
                        }
                        checkSign(context, url, TYPE_HYBIRD, name, jsUrl);
                        AppStatsManager.getInstance(context).recordLaunch(context, url);
                    } else {
                        toAppDetail(context, url, extra);
                    }
                    return true;
                }

                // A favorites entry with an html value for this URI takes priority over native
                // handling and opens in the browser activity.
                String h5Url = getAppH5(context, uri, extra);
                if (!TextUtils.isEmpty(h5Url)) {
                    WebBroswerActivity_.createBuilder(context).setWebUrl(h5Url).start();
                    return true;
                }
                // When no installed app handles the URI, a callback may decide the result. Without
                // a callback the app detail screen is shown.
                if (!AppPackageUtils.isHandledByApp(context, uri)) {
                    if (callback != null) {
                        return callback.onRedirect(uri);
                    } else {
                        toAppDetail(context, url, extra);
                        return true;
                    }
                }

                // Only URIs with no scheme or the scc scheme are matched against the config table.
                // Any other scheme opens with ACTION_VIEW after checkSign.
                if (TextUtils.isEmpty(scheme) || "scc".equalsIgnoreCase(scheme)) {

                    // 2: log in, 3: back to the home screen
                    if (UriMatch.match(uri) == 2) {
                        visitor.login(context);
                        return true;
                    } else if (UriMatch.match(uri) == 3) {
                        LauncherApplication.startHomeActivity(context);
                        return true;
                    } else {
                        // The table key is the first path segment, lower-cased and trimmed, not
                        // the URI authority.
                        String authority = (uri.getPathSegments() != null && uri.getPathSegments().size() > 0) ? uri.getPathSegments().get(0) : "";
                        if(TextUtils.isEmpty(authority)){
                            Log.e(TAG, "authority is empty");
                        }else{
                            String key = authority.toLowerCase().trim();
                            Mapping mapping = launcherMapping.get(key);
                            if (mapping == null) {
                                ToastUtils.showToast(context, R.string.url_not_find_please_update_app);
                                Log.e(TAG, "no Mapping!");
                                return true;
                            }
                            // An entry without a class name is an action. The callback's
                            // onUnmatched is asked first, and only if it declines are the back and
                            // location keys handled here. Other keys do nothing.
                            if (TextUtils.isEmpty(mapping.getClassName())) {
                                Log.i(TAG, "no classname");
                                if (callback == null || !callback.onUnmatched(uri)) {
                                    if (KEY_BACK.equals(key)) {
                                        Log.i(TAG, "back!");
                                        Runtime runtime = Runtime.getRuntime();

                                        // Runs the shell input command with the back key code to
                                        // simulate a back press.
                                        runtime.exec("input keyevent " + KeyEvent.KEYCODE_BACK);
                                    } else if (KEY_LOCATION.equals(key)) {
                                        List<String> paths = uri.getPathSegments();
                                        // Coordinates are path segments in millionths of a degree,
                                        // with latitude at index 1 and longitude at index 2. For
                                        // example, 31300000 becomes 31.3. A missing or non-numeric
                                        // segment throws, and the outer catch absorbs it.
                                        double longitude = Long.parseLong(paths.get(2)) / 1000000.0;
                                        double latitude = Long.parseLong(paths.get(1)) / 1000000.0;
                                        Uri geo = Uri.parse("geo:" + latitude + "," + longitude);
                                        try {
                                            context.startActivity(new Intent(Intent.ACTION_VIEW, geo));
                                        } catch (ActivityNotFoundException anfe) {
                                            ToastUtils.showToast(context, R.string.url_not_find_map);
                                        }
                                    }
                                }
                                return true;
                            }
                            // For entries flagged auth, checkVisitor returning true ends the
                            // launch here.
                            if (mapping.isAuth() && visitor.checkVisitor(context, uri.toString())) {
                                return true;
                            }
                            AppUsageRecorder.recordUsage(context, key);

                            // Keys that the visitor rejects in this check show a toast and are not
                            // launched.
                            if (!visitor.isBaiduSupport(key)) {
                                ToastUtils.showToast(context, R.string.baidu_not_support);
                                return true;
                            }
                            // Cloud entries hand the configured class name to the cloud service
                            // launcher instead of loading it as a class.
                            if(mapping.isCloud()){
                                Log.i(TAG, "cloud service...");
                                CloudServiceLauncher.getInstance().openCloudService(context, mapping.getClassName(), url, getAppNameByUri(context, url, extra));
                                AppStatsManager.getInstance(context).recordLaunch(context, url);
                                return true;
                            }
                            Intent intent = new Intent();
                            // The class is resolved by reflection. An unknown name throws
                            // ClassNotFoundException, which the outer catch swallows, so nothing
                            // starts.
                            intent.setClass(context, Class.forName(mapping.getClassName()));
                            intent.setData(uri);
                            // The name comes from extra's name or from the favorites title for
                            // this URL.
                            intent.putExtra("NATIVE_APP_NAME", getAppNameByUri(context, url, extra));
                            visitor.pickIntent(context, intent);
                            context.startActivity(intent);
                            AppStatsManager.getInstance(context).recordLaunch(context, url);

                        }
                        return true;
                    }
                } else {
                    checkSign(context, url, TYPE_URI);
                }
                // Reached only from the ACTION_VIEW branch, because every scc branch returns
                // earlier.
                AppStatsManager.getInstance(context).recordLaunch(context, url);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return true;
	}

    /**
     * Passes the URL, plus extra's id as a long when that id is positive. A non-numeric id throws
     * NumberFormatException, which only the catch in start handles.
     */
    private void toAppDetail(Context context, String url, Map<String, String> extra) {
        Log.i(TAG, "toAppDetail...");
        Intent intent = new Intent(context, AppDetailActivity.class);
        intent.putExtra("EXTRA_APP_URL", url);
        if (extra != null) {
            String appId = extra.get("id");
            if (!TextUtils.isEmpty(appId)) {
                long id = Long.valueOf(appId);
                if (id > 0) {
                    intent.putExtra("EXTRA_APP_ID", id);
                }
            }
        }
        context.startActivity(intent);
    }

	/**
	 * Exact-key lookup. Unlike start, it does not lower-case the key.
	 */
	public Mapping getMapping(String key) {
		return launcherMapping.get(key);
	}

	public Map<String, Mapping> getMappings() {
		return launcherMapping;
	}

	/**
	 * Creates a fresh map and builder for each parse, so a second parse would replace all earlier
	 * mappings.
	 */
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		launcherMapping = new HashMap<String, Mapping>();
		builder = new StringBuilder();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if (qName.equals(LAUNCHER_ITEM)) {
			mapping = new Mapping();
			// The key is the item's first attribute by position, whatever its name.
			mapping.setKey(attributes.getValue(0));
        }
		builder.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// SAX may split one text node across several calls, so the chunks are appended rather than
		// assigned.
		builder.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		// Children must sit inside an item, because they write to mapping. Boolean.valueOf turns
		// anything other than a case-insensitive true into false.
		if (qName.equals(CLSSNAME)) {
			mapping.setClassName(builder.toString());
		} else if (qName.equals(AUTH)) {
			mapping.setAuth(Boolean.valueOf(builder.toString()));
		} else if (qName.equals(LABEL)) {
			mapping.setLabel(builder.toString());
		} else if (qName.equals(PUSH_ATTR_KEY)) {
			mapping.setPushAttrKey(builder.toString());
		} else if (qName.equals(LAUNCHER_ITEM)) {
			// Duplicate keys overwrite, so the last item with a given key wins.
			launcherMapping.put(mapping.getKey(), mapping);
		}else if(qName.equals(CLOUD)){
			mapping.setCloud(Boolean.valueOf(builder.toString()));
		}
	}


	/**
	 * Uses the URL authority as it is, without lower-casing. An unknown authority gives a null
	 * mapping, and the comparison then throws NullPointerException.
	 */
	public boolean fitClass(String url, Class<?> cls) {
		String authority = Uri.parse(url).getAuthority();
		Mapping mapping = launcherMapping.get(authority);

		return TextUtils.equals(cls.getName(), mapping.getClassName());
	}

	/**
	 * A non-empty name in extra wins. Otherwise every favorites row whose open_url equals the URL
	 * is scanned and the last title is kept. On error the method returns whatever was found so
	 * far, which defaults to empty.
	 */
	public String getAppNameByUri(Context ctx, String url, Map<String, String> extra) {
        Cursor cursor = null ;
        String name = "";
        try {
            if (extra != null && !TextUtils.isEmpty(extra.get("name"))) {
                name = extra.get("name");
                return name;
            }
            ContentResolver resolver = ctx.getContentResolver();
            cursor = resolver.query(ProviderContract.FavoritesContract.CONTENT_URI, null, " open_url = ?", new String[] { url }, null);
            int title_index = cursor.getColumnIndex("title");
            while (cursor.moveToNext()) {
                name = cursor.getString(title_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
		return name;
	}

	/**
	 * Queries by open_url when the URI is present, otherwise by extra's app_id, and keeps the last
	 * row's html value. A missing id throws inside the try, so the result stays empty.
	 */
	public String getAppH5(Context ctx, Uri uri, Map<String, String> extra) {
		Cursor cursor = null ;
		String h5 = "";
		try {
			ContentResolver resolver = ctx.getContentResolver();
			if (uri != null && !TextUtils.isEmpty(uri.toString())) {
				cursor = resolver.query(ProviderContract.FavoritesContract.CONTENT_URI, null, " open_url = ?", new String[] { uri.toString() }, null);
			} else if (extra != null && !TextUtils.isEmpty(extra.get("id").toString())) {
				cursor = resolver.query(ProviderContract.FavoritesContract.CONTENT_URI, null, " app_id = ?", new String[] { extra.get("id").toString() }, null);
			}
			if (cursor != null) {
				int title_index = cursor.getColumnIndex("html");
				while (cursor.moveToNext()) {
					h5 = cursor.getString(title_index);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return h5;
	}

    /**
     * Launch modes that tell handlerThirthParty how to build the intent.
     */
    private static final int TYPE_PACKAGE = 1;
    private static final int TYPE_URI = 2;
    private static final int TYPE_H5 = 3;
    private static final int TYPE_HYBIRD = 4;

	/**
	 * Checks the linked relation.
	 * @param context The context.
	 * @param openUri The url.
	 * @param type The type of uri.
	 */
	private void checkSign(final Context context, final String openUri, final int type) {
        checkSign(context, openUri, type, "", "");
	}
	/**
	 * Reads the APP_SIGNS cache, keyed by open URL, on the caller's thread. Guests launch at once
	 * with an empty sign, and nothing is cached for them. A cached value, even an empty one,
	 * launches immediately. Otherwise a loading dialog appears and the sign is fetched
	 * asynchronously.
	 */
	private void checkSign(final Context context, final String openUri, final int type, final String name, final String redictUri) {

        HashMap<String, String> cachedSigns = cacheManager.loadObject(context,
                CacheManager.Cache.APP_SIGNS, HashMap.class);

        String s = null;
        if (cachedSigns == null) {
            cachedSigns = new HashMap<String, String>();
        } else {
            s = cachedSigns.get(openUri);
        }
        // A final reference for the anonymous callback, which updates the whole map and saves it.
        final HashMap<String, String> signs = cachedSigns;
        if (visitor.isGuest()) {
            handlerThirthParty(context, openUri, "", type, name, redictUri);
            return;
        }
        if (s == null) {
            Log.i(TAG, "check...");
            ProgressDialogUtils.showLoading(context);
            visitor.identityService.signUserByOpenUrl(openUri, new ActionCallback<String>() {
                @Override
                public void onComplete(String result) {
                    // Launches first and then caches the fetched sign, so later launches of this
                    // URL skip the fetch.
                    handlerThirthParty(context, openUri, result, type, name, redictUri);
                    signs.put(openUri, result);
                    cacheManager.saveObject(context, CacheManager.Cache.APP_SIGNS, signs);
                    ProgressDialogUtils.hideLoading();
                }
                @Override
                public void onError(Exception e) {
                    ProgressDialogUtils.hideLoading();
                    // Only code 701 launches without a sign, and it caches an empty sign so the
                    // fetch is not repeated. Any other error is reported and nothing is launched.
                    if ((e instanceof SccException) && ((SccException) e).getCode() == 701) {
                        handlerThirthParty(context, openUri, "", type, name, redictUri);
                        signs.put(openUri, "");
                        cacheManager.saveObject(context, CacheManager.Cache.APP_SIGNS, signs);
                    } else {
                        ErrorReporter.processException(context, e);
                    }
                }
            });
        } else {
            handlerThirthParty(context, openUri, s, type, name, redictUri);
        }
	}

	/**
	 * Launch relative third party according to the type.
	 * @param context The context.
	 * @param url The url.
	 * @param sign The linked sign.
	 * @param type The type of uri.
	 */
	private void handlerThirthParty(Context context, String url, String sign, int type, String name, String redictUri) {
		Log.i(TAG, "handlerThirthParty sign present : " + !TextUtils.isEmpty(sign));
		Intent intent = null;
		// The sign reaches the target through pickIntent for package and URI launches, through
		// setSignature for H5 and through the signature extra for hybrid pages.
		switch (type) {
		case TYPE_PACKAGE:
			intent = AppPackageUtils.buildAppIntent(context, url);
			visitor.pickIntent(context, intent, sign);

            context.startActivity(intent);
            AppUsageRecorder.recordUsage(context, ImageUrlBuilder.sanitizeKey(url));
			break;
		case TYPE_URI:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			// NEW_TASK allows starting from a non-activity context, such as the application
			// context that LauncherHandler_ holds.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			visitor.pickIntent(context, intent, sign);
            context.startActivity(intent);
            AppUsageRecorder.recordUsage(context, ImageUrlBuilder.sanitizeKey(url));
			break;
		case TYPE_H5:
			WebBroswerActivity_.createBuilder(context).setWebUrl(url).setSignature(sign)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
			break;
        case TYPE_HYBIRD:
            intent = new Intent(context, IndexActivity.class);
            intent.putExtra("html", redictUri);
            intent.putExtra("titletext", name);
            intent.putExtra("signature", sign);
            // The shared HTTP client's session cookies are written as
            // name=value;domain=...;path=...; strings and stored in preferences before the hybrid
            // page starts.
            DefaultHttpClient mHttpClient = (DefaultHttpClient) HttpClientFactory.getSyncHttpClient().getHttpClient();
            BasicCookieStore mBasicCookieStore = (BasicCookieStore) mHttpClient.getCookieStore();
            List<Cookie> cookies = mBasicCookieStore.getCookies();
            String[] c = new String[cookies.size()];
            for (int i = 0; i < cookies.size(); i++) {
                Cookie ckt = cookies.get(i);
                c[i] = new StringBuffer().append(ckt.getName() + "=" + ckt.getValue() + ";"  + "domain=" + ckt.getDomain() + ";" + "path=" + ckt.getPath() + ";").toString();
            }

            AppUsageRecorder.recordUsage(context, ImageUrlBuilder.sanitizeKey(url));
            ShareprefenceUtil.setServerLoginCookies(context, c);
            context.startActivity(intent);
            break;
		default:
			break;
		}
	}
}
