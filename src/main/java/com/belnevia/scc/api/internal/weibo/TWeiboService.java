/*
 * Client-side remote calls for a set of post, user, crawl-user, emotion and share operations,
 * declared twice: once as a blocking contract and once as a callback form that returns a Future.
 * Client implements the blocking contract. Each call writes the method name, then each non-null
 * argument as a field whose header comes from the shared _META table, then a stop marker, and
 * finishes the request before reading anything back. The reply is read field by field: id 0 holds
 * the result, id 1 holds a TSccException that is thrown, and any other id or unexpected type is
 * skipped. _META rows are not in method order, so each method names its own row.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * 微博服务
 */
public class TWeiboService {

	/**
	 * Callback form of the same eighteen operations as Iface. Each takes Iface's arguments plus an
	 * ActionCallback typed to the result and returns a Future of that type, with Void where Iface
	 * returns nothing. Unlike Iface, these declare only TException, not TSccException.
	 */
	public interface AsyncIface {

		public Future<TWboPostPage> queryWeiboPost(TWboPostQuery query, TWboPostDataOptions options, ActionCallback<TWboPostPage> callback) throws TException;

		public Future<TWboUserPage> queryWeiboUser(TWboUserQuery query, TWboUserDataOptions options, ActionCallback<TWboUserPage> callback) throws TException;

		public Future<TWboCrawluser> queryWboCrawluser(TWboCrawluserQuery query, TWboCrawluserDataOptions options, ActionCallback<TWboCrawluser> callback) throws TException;

		/**
		 * status here is a Short, while the other status-like arguments in this interface are enum
		 * types.
		 */
		public Future<Void> updateSubscribeUser(Long userId, Long userId1, Short status, ActionCallback<Void> callback) throws TException;

		public Future<Void> updateWeiboUserStatus(Long userId, Long wboUserId, TWboUserStatus status, ActionCallback<Void> callback) throws TException;

		public Future<Void> delWeiboUser(Long userId, Long wboUserId, ActionCallback<Void> callback) throws TException;

		public Future<Void> updateWeiboPostStatus(Long id, Long postType, TWboPostStatus status, ActionCallback<Void> callback) throws TException;

		public Future<Void> addWboCrawluser(TWboCrawluser crawluser, Long interval, ActionCallback<Void> callback) throws TException;

		public Future<Void> boundShareUser(TWboShare wboShare, ActionCallback<Void> callback) throws TException;

		public Future<Map<String, TWboPost>> getUserMaxAndMinWeiboPost(Long userId, TCredentialType type, ActionCallback<Map<String, TWboPost>> callback) throws TException;

		public Future<List<TWboUser>> queryDefaultWeiboUser(TWboUserDataOptions options, Long count, ActionCallback<List<TWboUser>> callback) throws TException;

		public Future<Void> updateWeiboUserFlagDefault(Long userId, Long wboUserId, TWboUserDefault wboUserDefault, ActionCallback<Void> callback) throws TException;

		public Future<Void> saveWboUser(TWboUserDetail wboUserDetail, ActionCallback<Void> callback) throws TException;

		public Future<Void> saveWeiboPost(TWboPost wboPost, Long interval, ActionCallback<Void> callback) throws TException;

		public Future<List<TWboEmotion>> queryWboEmotion(TCredentialType type, ActionCallback<List<TWboEmotion>> callback) throws TException;

		public Future<Void> saveWboEmotion(TWboEmotion emotion, ActionCallback<Void> callback) throws TException;

		public Future<Long> queryWeiboUserSubscription(Long id, TSubscriptionStatus status, ActionCallback<Long> callback) throws TException;

		public Future<List<TWboShare>> queryWeiboShare(Long userId, TWboType wboType, ActionCallback<List<TWboShare>> callback) throws TException;

	}

	/**
	 * Blocking contract implemented by Client. TSccException is the error a reply itself can
	 * carry; TException is raised from the protocol layer.
	 */
	public interface Iface {

		/**
		 * Object-returning methods can yield null: Client returns null when the reply holds
		 * neither a result field of the expected type nor an exception.
		 */
		public TWboPostPage queryWeiboPost(TWboPostQuery query, TWboPostDataOptions options) throws TSccException, TException;

		public TWboUserPage queryWeiboUser(TWboUserQuery query, TWboUserDataOptions options) throws TSccException, TException;

		public TWboCrawluser queryWboCrawluser(TWboCrawluserQuery query, TWboCrawluserDataOptions options) throws TSccException, TException;

		/**
		 * userId and userId1 both travel as 64-bit integers, and status as a 16-bit integer.
		 */
		public void updateSubscribeUser(Long userId, Long userId1, Short status) throws TSccException, TException;

		public void updateWeiboUserStatus(Long userId, Long wboUserId, TWboUserStatus status) throws TSccException, TException;

		public void delWeiboUser(Long userId, Long wboUserId) throws TSccException, TException;

		public void updateWeiboPostStatus(Long id, Long postType, TWboPostStatus status) throws TSccException, TException;

		public void addWboCrawluser(TWboCrawluser crawluser, Long interval) throws TSccException, TException;

		public void boundShareUser(TWboShare wboShare) throws TSccException, TException;

		/**
		 * The map's iteration order follows the order of entries in the reply, because Client
		 * fills a LinkedHashMap.
		 */
		public Map<String, TWboPost> getUserMaxAndMinWeiboPost(Long userId, TCredentialType type) throws TSccException, TException;

		public List<TWboUser> queryDefaultWeiboUser(TWboUserDataOptions options, Long count) throws TSccException, TException;

		public void updateWeiboUserFlagDefault(Long userId, Long wboUserId, TWboUserDefault wboUserDefault) throws TSccException, TException;

		public void saveWboUser(TWboUserDetail wboUserDetail) throws TSccException, TException;

		public void saveWeiboPost(TWboPost wboPost, Long interval) throws TSccException, TException;

		public List<TWboEmotion> queryWboEmotion(TCredentialType type) throws TSccException, TException;

		public void saveWboEmotion(TWboEmotion emotion) throws TSccException, TException;

		/**
		 * The result is a boxed Long, so callers must allow for null when the reply carries no
		 * result field.
		 */
		public Long queryWeiboUserSubscription(Long id, TSubscriptionStatus status) throws TSccException, TException;

		public List<TWboShare> queryWeiboShare(Long userId, TWboType wboType) throws TSccException, TException;

	}

	/**
	 * Synchronous implementation over the inherited oprot_ and iprot_. Every method finishes
	 * writing its whole request before it reads the reply.
	 */
	public static class Client extends ServiceClient implements Iface {

		/**
		 * The one protocol is handed to ServiceClient for both of its protocol parameters.
		 */
		public Client(TProtocol protocol) {
			super(protocol, protocol);
		}

		/**
		 * Uses _META row 0, which sends query as struct field 1 and options as struct field 2. A
		 * null argument is left out of the request rather than encoded. A TWboPostPage is returned
		 * when reply field 0 has type 12, the type this code reads as a struct.
		 */
		@Override
        public TWboPostPage queryWeiboPost(TWboPostQuery query, TWboPostDataOptions options) throws TSccException, TException {
			// The string written here is what names the operation in the request; the argument
			// fields carry only ids.
			sendBegin("queryWeiboPost");

			if (query != null) {
				oprot_.writeFieldBegin(_META[0][0]);
				query.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (options != null) {
				oprot_.writeFieldBegin(_META[0][1]);
				options.write(oprot_);
				oprot_.writeFieldEnd();
			}
			// The stop marker ends the argument list, and the reading side has no other sign of
			// the last field.
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			// Reads reply fields until a header of type 0 arrives, the stop marker that
			// writeFieldStop produces at the end of a field list.
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					// Field id 0 holds the call's result; a field of the right type is read and
					// returned immediately.
					case 0: {
						if (tf.type == 12) {
							TWboPostPage result = new TWboPostPage();
							result.read(iprot_);
							return result;
						} else {
							// A field 0 of any other type is consumed by skip, which keeps the
							// stream aligned with the next header.
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					// Field id 1 carries the declared TSccException. It is read completely from
					// the stream and then thrown, which ends the call.
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					// Unknown field ids are skipped by their header type, so a reply with extra
					// fields still parses.
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					// Closes each field that did not return or throw, before the next header is
					// read.
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			// Reached only when the stop marker arrives without a usable field 0 or field 1; the
			// caller then receives null.
			receiveEnd();
			return null;
		}

		/**
		 * Same exchange as queryWeiboPost, using _META row 1, whose two struct headers match row
		 * 0. Reply field 0 is read as a TWboUserPage.
		 */
		@Override
        public TWboUserPage queryWeiboUser(TWboUserQuery query, TWboUserDataOptions options) throws TSccException, TException {
			sendBegin("queryWeiboUser");

			if (query != null) {
				oprot_.writeFieldBegin(_META[1][0]);
				query.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (options != null) {
				oprot_.writeFieldBegin(_META[1][1]);
				options.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 0: {
						if (tf.type == 12) {
							TWboUserPage result = new TWboUserPage();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 3, not row 2, because row 2 holds updateSubscribeUser's three headers.
		 * Reply field 0 is read as a TWboCrawluser.
		 */
		@Override
        public TWboCrawluser queryWboCrawluser(TWboCrawluserQuery query, TWboCrawluserDataOptions options) throws TSccException, TException {
			sendBegin("queryWboCrawluser");

			if (query != null) {
				oprot_.writeFieldBegin(_META[3][0]);
				query.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (options != null) {
				oprot_.writeFieldBegin(_META[3][1]);
				options.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 0: {
						if (tf.type == 12) {
							TWboCrawluser result = new TWboCrawluser();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 2: userId and userId1 as 64-bit fields 1 and 2, and status as field 3
		 * with header type 6. There is no result to read. Success means the stop marker arrives
		 * without an exception field.
		 */
		@Override
        public void updateSubscribeUser(Long userId, Long userId1, Short status) throws TSccException, TException {
			sendBegin("updateSubscribeUser");

			if (userId != null) {
				oprot_.writeFieldBegin(_META[2][0]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			if (userId1 != null) {
				oprot_.writeFieldBegin(_META[2][1]);
				oprot_.writeI64(userId1);
				oprot_.writeFieldEnd();
			}
			if (status != null) {
				oprot_.writeFieldBegin(_META[2][2]);
				// Header type 6 must stay paired with writeI16. A reader decides how many bytes to
				// consume from the header type, as ProtocolUtil.skip does in these loops.
				oprot_.writeI16(status);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					// Calls with no result have no case 0, so any field 0 in the reply falls to
					// default and is skipped.
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			// Normal completion of a call with no result: the stop marker came with no exception
			// field before it.
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 6: two 64-bit ids as fields 1 and 2, then status as a 32-bit field 3
		 * holding status.getValue(). For example, a status whose getValue() is 2 goes out as the
		 * integer 2 under field id 3.
		 */
		@Override
        public void updateWeiboUserStatus(Long userId, Long wboUserId, TWboUserStatus status) throws TSccException, TException {
			sendBegin("updateWeiboUserStatus");

			if (userId != null) {
				oprot_.writeFieldBegin(_META[6][0]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			if (wboUserId != null) {
				oprot_.writeFieldBegin(_META[6][1]);
				oprot_.writeI64(wboUserId);
				oprot_.writeFieldEnd();
			}
			if (status != null) {
				oprot_.writeFieldBegin(_META[6][2]);
				oprot_.writeI32(status.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 5, with two 64-bit fields. Either id may be null; it is then omitted and
		 * only the other reaches the request.
		 */
		@Override
        public void delWeiboUser(Long userId, Long wboUserId) throws TSccException, TException {
			sendBegin("delWeiboUser");

			if (userId != null) {
				oprot_.writeFieldBegin(_META[5][0]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			if (wboUserId != null) {
				oprot_.writeFieldBegin(_META[5][1]);
				oprot_.writeI64(wboUserId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 7, which has the same header shape as row 6. postType travels as a plain
		 * 64-bit integer, and only status is an enum sent by its getValue().
		 */
		@Override
        public void updateWeiboPostStatus(Long id, Long postType, TWboPostStatus status) throws TSccException, TException {
			sendBegin("updateWeiboPostStatus");

			if (id != null) {
				oprot_.writeFieldBegin(_META[7][0]);
				oprot_.writeI64(id);
				oprot_.writeFieldEnd();
			}
			if (postType != null) {
				oprot_.writeFieldBegin(_META[7][1]);
				oprot_.writeI64(postType);
				oprot_.writeFieldEnd();
			}
			if (status != null) {
				oprot_.writeFieldBegin(_META[7][2]);
				oprot_.writeI32(status.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 4: crawluser as struct field 1 and interval as a 64-bit field with id 4,
		 * not 2. The id comes only from the row, so editing row 4 changes which field number
		 * carries interval.
		 */
		@Override
        public void addWboCrawluser(TWboCrawluser crawluser, Long interval) throws TSccException, TException {
			sendBegin("addWboCrawluser");

			if (crawluser != null) {
				oprot_.writeFieldBegin(_META[4][0]);
				crawluser.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (interval != null) {
				oprot_.writeFieldBegin(_META[4][1]);
				oprot_.writeI64(interval);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 16, a single struct header. A null wboShare produces a request holding
		 * only the stop marker.
		 */
		@Override
        public void boundShareUser(TWboShare wboShare) throws TSccException, TException {
			sendBegin("boundShareUser");

			if (wboShare != null) {
				oprot_.writeFieldBegin(_META[16][0]);
				wboShare.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 9: userId as 64-bit field 1 and type as a 32-bit field 2 holding
		 * type.getValue(). The result is expected in field 0 with type 13, which this code reads
		 * as a map.
		 */
		@Override
        public Map<String, TWboPost> getUserMaxAndMinWeiboPost(Long userId, TCredentialType type) throws TSccException, TException {
			sendBegin("getUserMaxAndMinWeiboPost");

			if (userId != null) {
				oprot_.writeFieldBegin(_META[9][0]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			if (type != null) {
				oprot_.writeFieldBegin(_META[9][1]);
				oprot_.writeI32(type.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 0: {
						if (tf.type == 13) {
							// The map header gives the entry count. Each entry is a string key
							// followed by a TWboPost struct, read in that order.
							MapMeta result = iprot_.readMapBegin();
							// Capacity twice the entry count keeps the map under LinkedHashMap's
							// default 0.75 load factor while it fills. For example, 3 entries give
							// capacity 6, rounded up to 8 buckets with a threshold of 6.
							Map<String, TWboPost> ret = new LinkedHashMap<String, TWboPost>(result.size * 2);
							for (int i = 0; i < result.size; i++) {
								String key;
								TWboPost value;
								key = iprot_.readString();
								value = new TWboPost();
								value.read(iprot_);
								// A repeated key overwrites the earlier value but keeps the first
								// key's position in iteration order.
								ret.put(key, value);
							}
							// The map end is read only after every entry has been consumed, and
							// then the filled map is returned.
							iprot_.readMapEnd();
							return ret;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 10: options as struct field 1 and count as a 64-bit field 2. The result
		 * is expected in field 0 with type 15, which this code reads as a list.
		 */
		@Override
        public List<TWboUser> queryDefaultWeiboUser(TWboUserDataOptions options, Long count) throws TSccException, TException {
			sendBegin("queryDefaultWeiboUser");

			if (options != null) {
				oprot_.writeFieldBegin(_META[10][0]);
				options.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (count != null) {
				oprot_.writeFieldBegin(_META[10][1]);
				oprot_.writeI64(count);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 0: {
						if (tf.type == 15) {
							ListMeta result = iprot_.readListBegin();
							// The ArrayList is sized to the count in the list header, and one
							// TWboUser struct is read per element in reply order. A header count
							// of 0 returns an empty list, not null, so an empty result differs
							// from a missing one.
							List<TWboUser> ret = new ArrayList<TWboUser>(result.size);
							for (int i = 0; i < result.size; i++) {
								TWboUser value;
								value = new TWboUser();
								value.read(iprot_);
								ret.add(value);
							}
							iprot_.readListEnd();
							return ret;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 11, which has the same header shape as rows 6 and 7. wboUserDefault is
		 * sent as its getValue() in 32-bit field 3.
		 */
		@Override
        public void updateWeiboUserFlagDefault(Long userId, Long wboUserId, TWboUserDefault wboUserDefault) throws TSccException, TException {
			sendBegin("updateWeiboUserFlagDefault");

			if (userId != null) {
				oprot_.writeFieldBegin(_META[11][0]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			if (wboUserId != null) {
				oprot_.writeFieldBegin(_META[11][1]);
				oprot_.writeI64(wboUserId);
				oprot_.writeFieldEnd();
			}
			if (wboUserDefault != null) {
				oprot_.writeFieldBegin(_META[11][2]);
				oprot_.writeI32(wboUserDefault.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 12, a single struct header. With a null wboUserDetail the request carries
		 * only the method name and the stop marker.
		 */
		@Override
        public void saveWboUser(TWboUserDetail wboUserDetail) throws TSccException, TException {
			sendBegin("saveWboUser");

			if (wboUserDetail != null) {
				oprot_.writeFieldBegin(_META[12][0]);
				wboUserDetail.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 8: wboPost as struct field 1 and interval as 64-bit field 2. In
		 * addWboCrawluser, interval travels under field 4 instead.
		 */
		@Override
        public void saveWeiboPost(TWboPost wboPost, Long interval) throws TSccException, TException {
			sendBegin("saveWeiboPost");

			if (wboPost != null) {
				oprot_.writeFieldBegin(_META[8][0]);
				wboPost.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (interval != null) {
				oprot_.writeFieldBegin(_META[8][1]);
				oprot_.writeI64(interval);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 14, whose only header is a 32-bit field 1 for type.getValue(). The
		 * reply's list is read into TWboEmotion elements in the same way as queryDefaultWeiboUser.
		 */
		@Override
        public List<TWboEmotion> queryWboEmotion(TCredentialType type) throws TSccException, TException {
			sendBegin("queryWboEmotion");

			if (type != null) {
				oprot_.writeFieldBegin(_META[14][0]);
				oprot_.writeI32(type.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 0: {
						if (tf.type == 15) {
							ListMeta result = iprot_.readListBegin();
							List<TWboEmotion> ret = new ArrayList<TWboEmotion>(result.size);
							for (int i = 0; i < result.size; i++) {
								TWboEmotion value;
								value = new TWboEmotion();
								value.read(iprot_);
								ret.add(value);
							}
							iprot_.readListEnd();
							return ret;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 13, a single struct header for emotion. There is no result; only a field
		 * 1 exception can end the call early.
		 */
		@Override
        public void saveWboEmotion(TWboEmotion emotion) throws TSccException, TException {
			sendBegin("saveWboEmotion");

			if (emotion != null) {
				oprot_.writeFieldBegin(_META[13][0]);
				emotion.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return;
		}

		/**
		 * Uses _META row 15: id as 64-bit field 1 and status as a 32-bit field 2 holding
		 * status.getValue(). Reply field 0 must have type 10, which this code reads with readI64
		 * and boxes into the returned Long.
		 */
		@Override
        public Long queryWeiboUserSubscription(Long id, TSubscriptionStatus status) throws TSccException, TException {
			sendBegin("queryWeiboUserSubscription");

			if (id != null) {
				oprot_.writeFieldBegin(_META[15][0]);
				oprot_.writeI64(id);
				oprot_.writeFieldEnd();
			}
			if (status != null) {
				oprot_.writeFieldBegin(_META[15][1]);
				oprot_.writeI32(status.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 0: {
						if (tf.type == 10) {
							Long result = iprot_.readI64();
							return result;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 17, the same header shape as rows 9 and 15. Reply field 0 with type 15 is
		 * read as a list of TWboShare.
		 */
		@Override
        public List<TWboShare> queryWeiboShare(Long userId, TWboType wboType) throws TSccException, TException {
			sendBegin("queryWeiboShare");

			if (userId != null) {
				oprot_.writeFieldBegin(_META[17][0]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			if (wboType != null) {
				oprot_.writeFieldBegin(_META[17][1]);
				oprot_.writeI32(wboType.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField tf = iprot_.readFieldBegin();
				if (tf.type != 0) {
					switch (tf.id) {
					case 0: {
						if (tf.type == 15) {
							// As in the other list results, the header count sizes the ArrayList,
							// and each element is read as one TWboShare struct in reply order.
							ListMeta result = iprot_.readListBegin();
							List<TWboShare> ret = new ArrayList<TWboShare>(result.size);
							for (int i = 0; i < result.size; i++) {
								TWboShare value;
								value = new TWboShare();
								value.read(iprot_);
								ret.add(value);
							}
							iprot_.readListEnd();
							return ret;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					case 1: {
						if (tf.type == 12) {
							TSccException e = new TSccException();
							e.read(iprot_);
							throw e;
						} else {
							ProtocolUtil.skip(iprot_, tf.type);
						}
						break;
					}
					default: {
						ProtocolUtil.skip(iprot_, tf.type);
						break;
					}
					}
					iprot_.readFieldEnd();
				} else {
					break;
				}
			}
			// Null here means the reply held no list in field 0 and no exception in field 1. A
			// genuinely empty list is returned earlier as an empty ArrayList.
			receiveEnd();
			return null;
		}

	}

	// Argument field headers per method: wire type code and field id
	public static TField[][] _META = new TField[][] { { new TField((byte) 12, 1), new TField((byte) 12, 2) }, { new TField((byte) 12, 1), new TField((byte) 12, 2) }, { new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 6, 3) },
			{ new TField((byte) 12, 1), new TField((byte) 12, 2) }, { new TField((byte) 12, 1), new TField((byte) 10, 4) }, { new TField((byte) 10, 1), new TField((byte) 10, 2) }, { new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 8, 3) },
			{ new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 8, 3) }, { new TField((byte) 12, 1), new TField((byte) 10, 2) }, { new TField((byte) 10, 1), new TField((byte) 8, 2) }, { new TField((byte) 12, 1), new TField((byte) 10, 2) },
			{ new TField((byte) 10, 1), new TField((byte) 10, 2), new TField((byte) 8, 3) }, { new TField((byte) 12, 1) }, { new TField((byte) 12, 1) }, { new TField((byte) 8, 1) }, { new TField((byte) 10, 1), new TField((byte) 8, 2) },
			{ new TField((byte) 12, 1) }, { new TField((byte) 10, 1), new TField((byte) 8, 2) } };

}
