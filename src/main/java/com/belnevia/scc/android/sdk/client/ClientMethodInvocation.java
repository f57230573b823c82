/*
 * Represents one call of a Thrift client method as it moves through an interceptor chain. Each
 * proceed hands this same object to the next interceptor from the shared iterator, and once the
 * iterator is exhausted it calls the method reflectively through invokeJoinpoint. Without a
 * callback, the result or converted exception goes straight back to the caller. With one, the
 * outcome is also posted to the main thread's Looper as onComplete or onError.
 */
package com.belnevia.scc.android.sdk.client;

import android.os.Handler;
import android.os.Looper;

import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.scc.api.type.TSccException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.Interceptor;
import unnamed.Invocation;
import unnamed.SccExceptionConverter;

final class ClientMethodInvocation implements Invocation {

	private final Object target;
	
	private final Method method;
	
	private final Object[] arguments;
	
	private final Iterator<Interceptor> iterator;

	/**
	 * Set once any interceptor has been handed this invocation; proceed uses it to decide whether
	 * an error passing isCode202Or216 is rethrown or reported through the callback.
	 */
	private boolean intercepted;

    private final ActionCallback callback;

	public ClientMethodInvocation(Object target, Method method,
			Object[] arguments, Iterator<Interceptor> iterator , ActionCallback callback){
		this.target = target;
		this.method = method;
		this.arguments = arguments;
		this.iterator = iterator;
        this.callback = callback;
	}

	@Override
	public Method getMethod() {
		return method;
	}

	@Override
	public Object[] getArguments() {
		return arguments;
	}

    /**
     * 请注意 返回要么是joinpoint执行的匹配返回值, 要么不合法
     * 当存在callback且执行出错时 返回null, 错误已交由回调处理
     */
	@Override
    public Object proceed() throws Throwable {
        try {
            if(iterator.hasNext()) {
                intercepted = true;
                return iterator.next().invoke(ClientMethodInvocation.this);
            }
        } catch (SccException e) {
            // An interceptor's SccException is always rethrown; for one passing isCode202Or216,
            // the callback, if any, also gets onError on the main thread first.
            if(SccException.isCode202Or216(e)) {
                if(callback != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    final SccException e1 = e;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e1);
                        }
                    });
                }
                throw e;
            }
            throw e;
        }

        if(callback == null) {
            return invokeJoinpoint();
        }

        // Handler bound to the main Looper, so callbacks run on the UI thread even though async
        // calls execute on the factory's pool.
        final Handler handler = new Handler(Looper.getMainLooper());
        Object ret = null;

        try {
            ret = invokeJoinpoint();
            final Object ret1 = ret;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ret1);
                }
            });
        } catch (final  Throwable e1) {
            // Rethrown without calling onError when an interceptor is in the chain, so the error is
            // not reported twice when the outer catch handles it.
            if(intercepted && SccException.isCode202Or216(e1)) {
                throw e1;
            }
            // Any other failure is reported only through onError and proceed returns null, so
            // async callers learn of errors from the callback, not from an exception.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError((Exception)e1);
                }
            });
        }

        return ret;
    }

	@Override
	public Object getThis() {
		return target;
	}

	public AccessibleObject getStaticPart() {
		return method;
	}

	/**
	 * TApplicationException type 5 is not thrown; null is returned as the result, as in doInvoke.
	 */
	protected Object invokeJoinpoint() throws Throwable {

        Object ret = null;

        try {
            ret = method.invoke(target,arguments);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            // 类型为5的TApplicationException不抛出, 返回null
            Throwable target =  e.getTargetException();

            if(target instanceof TApplicationException) {
                if (((TApplicationException) target).getType() != 5) {

                    throw convertException(target);
                }
                ret = null;
            } else
                throw convertException(target);
        } catch (Throwable e) {
            // Reflection failures such as IllegalAccessException land here and are wrapped as
            // SccException with the message "Invoke thrift service error".
            throw convertException(e);
        }

        return ret;
	}

    /**
     * Same mapping as ClientHandler.convertException, except that Thrift errors carry no URL in
     * the message, since this class does not hold one.
     */
    private RuntimeException convertException(Throwable ex) {
        if (ex instanceof TSccException) {
            RuntimeException innerException = SccExceptionConverter.convert((TSccException)ex);

            return innerException;
        } else if (ex instanceof TException) {
            return  new SccException(1,"Thrift service error",ex);
        } else if( ex instanceof  SccException){
            return (SccException)ex;
        }else {
            return  new SccException("Invoke thrift service error", ex);
        }
    }

    public ActionCallback getCallback() {
        return callback;
    }
}
