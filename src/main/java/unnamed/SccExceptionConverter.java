/*
 * Turns a TSccException into an SccException with the same code and message. When server stack
 * frames are present, it rebuilds the stack trace as the server frames, then a separator frame,
 * then the TSccException's own frames.
 */
package unnamed;

import com.belnevia.scc.android.sdk.ex.SccException;
import com.belnevia.scc.api.type.TSccException;
import com.belnevia.scc.api.type.TStackTrace;

import java.util.List;

/**
 * 将TSccException 转换成 SccException
 * 
 */
public final class SccExceptionConverter {

	public static SccException convert(TSccException exception) {
		SccException ex = new SccException(exception.getCode(),
				exception.getMsg());

		List<TStackTrace> serverStacks = exception.getStackTraces();
		// Without server frames, ex keeps the trace it got when it was constructed here.
		if (serverStacks != null) {
			StackTraceElement[] clientStacks = exception.getStackTrace();

			StackTraceElement[] serverStackElements = new StackTraceElement[serverStacks
					.size()];
			for (int i = 0, len = serverStackElements.length; i < len; i++) {
				TStackTrace serverStack = serverStacks.get(i);
				serverStackElements[i] = new StackTraceElement(
						serverStack.getClassName(),
						serverStack.getMethodName(),
						serverStack.getFileName(),
						serverStack.getLineNumber());
			}

			// One extra slot holds the separator: 3 server frames and 5 local ones give 9 slots,
			// with the separator at index 3 and the local frames at 4 to 8.
			StackTraceElement[] stackElements = new StackTraceElement[serverStackElements.length
					+ clientStacks.length + 1];

			System.arraycopy(serverStackElements, 0, stackElements, 0,
					serverStackElements.length);

			stackElements[serverStackElements.length] = new StackTraceElement(
					"-----------------------------",
					"^server^-----------------------------", "", -2);

			System.arraycopy(clientStacks, 0, stackElements,
					serverStackElements.length + 1, clientStacks.length);

			ex.setStackTrace(stackElements);
		}

		return ex;
	}
}
