/*
 * Creates and caches dynamic proxies for Thrift service interfaces, all sending through one shared
 * SccHttpClient whose headers, cookies and timeout are managed here. A proxy call builds a fresh
 * Thrift client over a BinaryProtocol for the service URL and runs the matching client method
 * through the interceptor chain, wrapped in ClientMethodInvocation. Interfaces whose name ends
 * with ThriftHelper.IFACE_NAME run on the caller's thread. Any other interface is treated as
 * asynchronous: its last argument is taken as the callback and the work is submitted to a fixed
 * thread pool. Interceptors and headers are shared by every proxy, so changes apply to later calls
 * of all services.
 */
package com.belnevia.scc.android.sdk.client;

import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.scc.api.type.TSccException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.BinaryProtocol;
import unnamed.Interceptor;
import unnamed.Invocation;
import unnamed.SccExceptionConverter;

/**
 * <pre>
 *	Thrift客户端工厂 转化异步接口
 * </pre>
 */

@Singleton
public final class ClientFactory {


	/**
	 * Cache of one proxy per interface, filled lazily by getClient; a second getClient for the
	 * same interface returns the same object.
	 */
	public final Map<Class, Object> clients = new HashMap<Class, Object>();

	private final SccHttpClient sccHttpClient;

	private final AppConfig appConfig;

    private final ExecutorService threadPool;
	
	@Inject
	public ClientFactory(SccHttpClient sccHttpClient, AppConfig appConfig) {
		this.sccHttpClient = sccHttpClient;
		this.appConfig = appConfig;
		

		// Every request carries the Thrift content type; the app key and secret headers are added
		// only when they are configured.
		setHeader("Content-Type", "application/x-thrift");
		if (appConfig.getAppKey()  != null) {
			setHeader("SCC_AK", this.appConfig.getAppKey());
		}
		
		if (appConfig.getAppSecret() != null) {
			setHeader("SCC_AS",this.appConfig.getAppSecret());
		}

        // Pool size equals the HTTP client's maximum connections, so at most that many
        // asynchronous calls run at once and the rest wait in the queue.
        threadPool = Executors.newFixedThreadPool(sccHttpClient.getMaxConnections());
	}

	public void setHeader(String key, String val) {
		sccHttpClient.addHeader(key, val);
	}

	public void setCookie(String key, String value) {
		sccHttpClient.addHeader("Cookie", key + "=" + value);
	}

	/**
     * 如果设定不存在，则添加
	 */
	public void addCookieIf(String key, String value) {
		// Example: with Cookie "a=1", addCookieIf("b","2") writes "a=1;b=2", while
		// addCookieIf("a","3") changes nothing; a key counts as present if "key=" appears anywhere
		// in the header.
		if (!hasCookie()) {
			setCookie(key, value);
		} else {
			String cookie = getCookie();
			if (cookie.indexOf(key + "=") < 0) {
				setHeader("Cookie", cookie + ";"+ key + "=" + value);
			}
		}
	}

	public void clearCookie() {
		sccHttpClient.removeHeader("Cookie");
	}

	public boolean hasCookie() {
		return sccHttpClient.hasHeader("Cookie");
	}

	public String getCookie() {
		return sccHttpClient.getHeader("Cookie");
	}

	public boolean hasHeader(String header) {
		return sccHttpClient.hasHeader(header);
	}

	public int getTimeOut() {
		return sccHttpClient.getConnectTimeout();
	}

	public void setTimeOut(int timeout) {
		sccHttpClient.setTimeout(timeout);
	}

	public String getHeader(String header) {
		return sccHttpClient.getHeader(header);
	}

	public void removeHeader(String key) {
		sccHttpClient.removeHeader(key);
	}

	public SccHttpClient getHttpClient() {
		return sccHttpClient;
	}

	/**
	 * Run in list order for each call; prependInterceptor puts one before all existing ones, and
	 * appendInterceptor puts one after them.
	 */
	private final LinkedList<Interceptor> interceptors = new LinkedList<Interceptor>();

	public void appendInterceptor(Interceptor interceptor) {
		interceptors.addLast(interceptor);
	}

	public void prependInterceptor(Interceptor interceptor) {
		interceptors.addFirst(interceptor);
	}

	/**
     * 构造一个Service接口的客户端实现
	 */
	@SuppressWarnings("unchecked")
	public <S> S getClient(Class<S> serviceIface) {
		Object obj = clients.get(serviceIface);
		if (obj == null) {
			// Throws when the config has no URL for the interface, so a missing service entry
			// fails at getClient rather than at the first call.
			String url = appConfig.getApiPath(serviceIface);
			if (url == null) {
				throw new IllegalStateException("Service url for "
						+ serviceIface.getName() + " not found");
			}
			obj = Proxy.newProxyInstance(serviceIface.getClassLoader(),
					new Class[]{serviceIface}, new ClientHandler(
							serviceIface, url));
			clients.put(serviceIface, obj);
		}
		return (S) obj;
	}

	public void destory() {
        threadPool.shutdown();
	}

	class ClientHandler implements InvocationHandler {

		private final Class serviceIface;

		private final String url;

		private ClientHandler(Class serviceIface, String url) {
			this.serviceIface = serviceIface;
			this.url = url;
		}

		@Override
		public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {

            Object ret = null;
            Log.v("SccClient", "invoke method:" + method + " " + Thread.currentThread().getId());
            String methodName = method.getName();
            // Object's toString, hashCode and equals are answered locally without a network call;
            // equals is identity on the proxy, and hashCode follows the URL.
            if (args == null || args.length == 0) {
                if ("toString".equals(methodName)) {
                    return "Proxy for service [" + serviceIface + "," + url
                            + "]";
                }
                if ("hashCode".equals(methodName)) {
                    return url.hashCode();
                }
            } else if (args.length == 1 && "equals".equals(methodName)) {
                return proxy == args[0];
            }
			// A new Thrift client and transport are built for every call; only the SccHttpClient
			// underneath is shared.
			final Object client = ThriftHelper.buildClient(
					serviceIface,
					new BinaryProtocol(new TSccHttpClient(url, sccHttpClient)));

            final Method clientMethod = ThriftHelper.getClientMethod(
                    serviceIface, methodName);

            // 同步调用
            if (serviceIface.getName().endsWith(ThriftHelper.IFACE_NAME)) {

                ret = doAopInvoke(client, clientMethod, args, null);
            } else { // 异步回调 转化为线程池实现

                // Example: for call(x, cb) the callback is cb and the method runs with [x], and
                // the proxy returns the Future from the pool. With no arguments nothing is
                // submitted and null is returned.
                if (args != null) {
                  final ActionCallback callback = (ActionCallback) args[args.length-1];
                  final Object[] args1 = new Object[args.length-1];
                  System.arraycopy(args,0,args1,0,args1.length);
                  ret = threadPool.submit(new Callable<Object>() {
                        public Object call() throws Exception {
                            return doAopInvoke(client, clientMethod, args1, callback);
                        }
                    });
                }

            }

			return ret;
		}

        private Object doAopInvoke(Object client, Method method, Object[] args, ActionCallback callback) throws Exception {

            // A fresh iterator per call means each call walks the whole interceptor chain from its
            // start.
            Invocation inv = new ClientMethodInvocation(client, method, args, interceptors.iterator(), callback);

            try {
                return inv.proceed();
            } catch (Throwable e) {
                throw (Exception)e;
            }
        }

        /**
         * Calls the client method reflectively without interceptors, unwrapping
         * InvocationTargetException so the service's own exception is the one converted; a
         * TApplicationException of type 5 gives null.
         */
        private Object doInvoke(Object client, Method clientMethod, Object[] args) {

            Object ret = null;
            try {
                ret = clientMethod.invoke(client, args);
            } catch (InvocationTargetException e) {
                // 类型为5的TApplicationException不抛出, 返回null
                Throwable target =  e.getTargetException();

                if(target instanceof TApplicationException) {
                    if (((TApplicationException) target).getType() != 5) {

                        throw convertException(target);
                    }
                } else
                    throw convertException(target);
            } catch (Throwable e) {
                throw convertException(e);
            }

            return ret;
        }

        /**
         * TSccException maps through SccExceptionConverter, other Thrift errors get code 1 and the URL,
         * SccException passes through, and anything else is wrapped.
         */
        private RuntimeException convertException(Throwable ex) {
            if (ex instanceof TSccException) {
               RuntimeException innerException = SccExceptionConverter.convert((TSccException)ex);

                return innerException;
			} else if (ex instanceof TException) {
               return  new SccException(1,"Thrift service error at [" + url + "]",ex);
			} else if( ex instanceof  SccException){
                return (SccException)ex;
            }else {
               return  new SccException("Invoke thrift service error", ex);
			}
        }




	}

}
