/*
 * Client-side stubs for a remote course service that exchange field-tagged messages over a single
 * TProtocol. Each Client method starts a call with its method name and writes each non-null
 * argument as a field, taking the type code and id from a row of the shared _META table. It then
 * ends the request with a stop field and reads the reply. In that reply, field id 0 carries the
 * return value and field id 1 a TSccException, which is decoded and thrown; any other id, or an
 * expected id with the wrong type code, is skipped. Iface is the blocking contract that Client
 * implements, and AsyncIface declares the same eighteen calls in callback-and-Future form.
 */
package com.belnevia.scc.api.open.course;

import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Outer holder with no instance state; the only data shared between calls is the static _META
 * table.
 */
public class OCourseService {
	// field type codes: 2 bool, 8 i32, 10 i64, 11 string, 12 struct, 15 list
	public static TField[][] _META = new TField[][]{
			new TField[]{},//0
			new TField[]{},//1
			new TField[]{
					new TField((byte) 11, 1),//0
					new TField((byte) 11, 2),//1
					new TField((byte) 11, 3),//2
			},//2
			new TField[]{},//3
			new TField[]{
					new TField((byte) 10, 1),//0
			},//4
			new TField[]{
					new TField((byte) 10, 1),//0
			},//5
			new TField[]{
					new TField((byte) 11, 1),//0
					new TField((byte) 11, 2),//1
			},//6
			new TField[]{
					new TField((byte) 12, 1),//0
			},//7
			new TField[]{
					new TField((byte) 10, 1),//0
			},//8
			new TField[]{
					new TField((byte) 10, 1),//0
					new TField((byte) 11, 2),//1
					new TField((byte) 11, 3),//2
			},//9
			new TField[]{
					new TField((byte) 10, 1),//0
			},//10
			new TField[]{
					new TField((byte) 11, 1),//0
					new TField((byte) 11, 2),//1
					new TField((byte) 11, 3),//2
			},//11
			new TField[]{
					new TField((byte) 10, 1),//0
			},//12
			new TField[]{
					new TField((byte) 11, 1),//0
					new TField((byte) 11, 2),//1
					new TField((byte) 11, 3),//2
					new TField((byte) 11, 4),//3
					new TField((byte) 11, 5),//4
					new TField((byte) 11, 6),//5
			},//13
			new TField[]{},//14
			new TField[]{
					new TField((byte) 12, 1),//0
			},//15
			new TField[]{
					new TField((byte) 11, 1),//0
					new TField((byte) 11, 2),//1
					new TField((byte) 10, 3),//2
			},//16
			new TField[]{},//17
	};
	/**
	 * Blocking implementation of Iface: every method writes its whole request and calls sendEnd
	 * before receiveBegin, then stays in its read loop until it returns a result, throws, or sees
	 * the stop field.
	 */
	public static class Client extends ServiceClient implements Iface{
		/**
		 * Passes the one protocol as both input and output, so requests and replies travel through
		 * the same protocol object.
		 */
		public Client(TProtocol prot) {
			super(prot, prot);
		}

		/**
		 * With no arguments, the request is only the method name and a stop field. The reply loop
		 * decodes id 0 of type 8 as an i32 and maps it through LoginMod.findByValue, and decodes
		 * and throws id 1 of type 12 as TSccException. It skips anything else. If the stop arrives
		 * with neither, the method returns null.
		 */
		@Override
		public LoginMod getLoginMod() throws TSccException,TException{
			sendBegin("getLoginMod");
			// The stop field marks the end of the argument struct; the receiving side loops until
			// it sees one, just as this client's reply loop does.
			oprot_.writeFieldStop();
			sendEnd();
			// Reading begins only after sendEnd, so the complete request has been handed to the
			// protocol before the client waits for the reply.
			receiveBegin();
			// Each pass reads one field header; a header of type 0 is the stop marker that ends
			// the reply struct and exits the loop.
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						// A slot-0 field with the wrong type code, for example an i64 (10) where
						// an i32 (8) is expected, is skipped rather than misread, and the loop
						// keeps looking for further fields.
						if(tField.type == 8)
							return LoginMod.findByValue(iprot_.readI32());
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							// Id 1 carries the service's declared exception; it is decoded fully
							// from the stream before being thrown to the caller.
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					// Fields with unknown ids are skipped according to their type code, so extra
					// fields in a reply do not stop the parse.
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				// Reached only for fields that were skipped; a returned result or a thrown
				// exception leaves the loop before this call.
				iprot_.readFieldEnd();
			}
			// Reached only after the stop field when no result was returned; callers then get
			// null, which the reference return types allow.
			receiveEnd();
			return null;
		}
		/**
		 * Void call: the loop acts only on id 1, so a slot-0 field, if present, falls to the
		 * default branch and is skipped. After the stop, the method returns normally.
		 */
		@Override
		public void testFailure() throws TSccException,TException{
			sendBegin("testFailure");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
		/**
		 * Each argument is written only when non-null, so a null leaves its field out of the
		 * message entirely rather than encoding an empty value. For example, login("a", null, "c")
		 * writes string fields 1 and 3 from _META[2], followed by the stop field.
		 */
		@Override
		public void login(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws TSccException,TException{
			sendBegin("login");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[2][0]);
				oprot_.writeString(arg0);
				oprot_.writeFieldEnd();
			}
			if(arg1 != null){
				oprot_.writeFieldBegin(_META[2][1]);
				oprot_.writeString(arg1);
				oprot_.writeFieldEnd();
			}
			if(arg2 != null){
				oprot_.writeFieldBegin(_META[2][2]);
				oprot_.writeString(arg2);
				oprot_.writeFieldEnd();
			}
			// The stop follows the last optional field, so it is written even when every argument
			// was null and the request carries no fields.
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
		/**
		 * Sends arg0 as i64 field 1 from _META[12]. A list reply (type 15) is read by taking the
		 * element count from readListBegin and pre-sizing the ArrayList to it. The loop then reads
		 * exactly that many TBaseCourse structs in order. A count of 0 yields an empty list, which
		 * is distinct from the null returned when no result field arrives.
		 */
		@Override
		public java.util.List<TBaseCourse> listCourses(java.lang.Long arg0) throws TSccException,TException{
			sendBegin("listCourses");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[12][0]);
				// The null check above is what keeps this unboxing of the Long from throwing.
				oprot_.writeI64(arg0);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 15){
							ListMeta lMeta = iprot_.readListBegin();
							// Pre-sized to lMeta.size so the loop below adds every element without
							// the list regrowing.
							java.util.List<TBaseCourse> result = new java.util.ArrayList<TBaseCourse>(lMeta.size);
							for(int i = 0 ; i < lMeta.size ; i++){
								TBaseCourse tmp = new TBaseCourse();
								tmp.read(iprot_);
								result.add(tmp);
							}
							// readListEnd pairs with readListBegin and closes the list before the
							// result is returned.
							iprot_.readListEnd();
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends the course id as i64 field 1 from _META[8]; slot 0 must be a struct (type 12),
		 * which is decoded into a fresh TUserCourse.
		 */
		@Override
		public TUserCourse joinCourse(java.lang.Long arg0) throws TSccException,TException{
			sendBegin("joinCourse");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[8][0]);
				oprot_.writeI64(arg0);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 12){
							// The new object fills itself from the stream through read, so the
							// struct's fields are consumed here and not by this loop.
							TUserCourse result = new TUserCourse();
							result.read(iprot_);
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Same shape as testFailure: no arguments and no result, with only id 1 acted on in the
		 * reply.
		 */
		@Override
		public void logout() throws TSccException,TException{
			sendBegin("logout");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
		/**
		 * Uses row 10 for its single i64 argument; a null arg0 produces a request with no fields
		 * at all, only the stop.
		 */
		@Override
		public void deleteCourse(java.lang.Long arg0) throws TSccException,TException{
			sendBegin("deleteCourse");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[10][0]);
				oprot_.writeI64(arg0);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
		/**
		 * Mixed argument types from _META[9]: arg0 goes as i64 field 1, and arg1 and arg2 as
		 * strings 2 and 3. The result is the slot-0 i64 boxed to Long, or null when the reply ends
		 * without one.
		 */
		@Override
		public java.lang.Long setCourseTime(java.lang.Long arg0, java.lang.String arg1, java.lang.String arg2) throws TSccException,TException{
			sendBegin("setCourseTime");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[9][0]);
				oprot_.writeI64(arg0);
				oprot_.writeFieldEnd();
			}
			if(arg1 != null){
				oprot_.writeFieldBegin(_META[9][1]);
				oprot_.writeString(arg1);
				oprot_.writeFieldEnd();
			}
			if(arg2 != null){
				oprot_.writeFieldBegin(_META[9][2]);
				oprot_.writeString(arg2);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 10)
							return iprot_.readI64();
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Six optional string filters map to fields 1 through 6 of _META[13] in parameter order,
		 * and each null omits its field. For example, searchCourses("x", null, null, null, null,
		 * "y") sends only fields 1 and 6. Slot 0 decodes to a TCoursePage.
		 */
		@Override
		public TCoursePage searchCourses(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5) throws TSccException,TException{
			sendBegin("searchCourses");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[13][0]);
				oprot_.writeString(arg0);
				oprot_.writeFieldEnd();
			}
			if(arg1 != null){
				oprot_.writeFieldBegin(_META[13][1]);
				oprot_.writeString(arg1);
				oprot_.writeFieldEnd();
			}
			if(arg2 != null){
				oprot_.writeFieldBegin(_META[13][2]);
				oprot_.writeString(arg2);
				oprot_.writeFieldEnd();
			}
			if(arg3 != null){
				oprot_.writeFieldBegin(_META[13][3]);
				oprot_.writeString(arg3);
				oprot_.writeFieldEnd();
			}
			if(arg4 != null){
				oprot_.writeFieldBegin(_META[13][4]);
				oprot_.writeString(arg4);
				oprot_.writeFieldEnd();
			}
			if(arg5 != null){
				oprot_.writeFieldBegin(_META[13][5]);
				oprot_.writeString(arg5);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 12){
							TCoursePage result = new TCoursePage();
							result.read(iprot_);
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * No arguments; the reply's slot 0 must be a struct, which is decoded into a TCaptcha.
		 */
		@Override
		public TCaptcha getCaptchaUrl() throws TSccException,TException{
			sendBegin("getCaptchaUrl");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 12){
							TCaptcha result = new TCaptcha();
							result.read(iprot_);
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Three optional strings become fields 1 to 3 from _META[11]; slot 0 decodes to a
		 * TCourseNamePage.
		 */
		@Override
		public TCourseNamePage searchCourseNames(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws TSccException,TException{
			sendBegin("searchCourseNames");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[11][0]);
				oprot_.writeString(arg0);
				oprot_.writeFieldEnd();
			}
			if(arg1 != null){
				oprot_.writeFieldBegin(_META[11][1]);
				oprot_.writeString(arg1);
				oprot_.writeFieldEnd();
			}
			if(arg2 != null){
				oprot_.writeFieldBegin(_META[11][2]);
				oprot_.writeString(arg2);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 12){
							TCourseNamePage result = new TCourseNamePage();
							result.read(iprot_);
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Writes the whole TUserCourse as a nested struct field (type 12, id 1 from _META[7]) by
		 * letting the object serialize itself between writeFieldBegin and writeFieldEnd. The
		 * reply's slot 0 is read back into a new TUserCourse the same way.
		 */
		@Override
		public TUserCourse saveOrUpdateCourse(TUserCourse arg0) throws TSccException,TException{
			sendBegin("saveOrUpdateCourse");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[7][0]);
				arg0.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 12){
							TUserCourse result = new TUserCourse();
							result.read(iprot_);
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Row 5 supplies the single i64 argument; the reply list is read element by element into
		 * TUserCourse objects, with the same count-driven loop as listCourses.
		 */
		@Override
		public java.util.List<TUserCourse> queryUpdateUserCourses(java.lang.Long arg0) throws TSccException,TException{
			sendBegin("queryUpdateUserCourses");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[5][0]);
				oprot_.writeI64(arg0);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 15){
							ListMeta lMeta = iprot_.readListBegin();
							java.util.List<TUserCourse> result = new java.util.ArrayList<TUserCourse>(lMeta.size);
							for(int i = 0 ; i < lMeta.size ; i++){
								TUserCourse tmp = new TUserCourse();
								tmp.read(iprot_);
								result.add(tmp);
							}
							iprot_.readListEnd();
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * No arguments; slot 0 must be a struct, which is decoded into a new TUserTerm.
		 */
		@Override
		public TUserTerm getUserTerm() throws TSccException,TException{
			sendBegin("getUserTerm");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 12){
							TUserTerm result = new TUserTerm();
							result.read(iprot_);
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Slot 0 is read as a bool only when its type code is 2. The Boolean result therefore has
		 * three outcomes: true, false, or null when the reply carries no result field.
		 */
		@Override
		public java.lang.Boolean hasNewUpdate(java.lang.Long arg0) throws TSccException,TException{
			sendBegin("hasNewUpdate");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeI64(arg0);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 2)
							return iprot_.readBool();
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Sends the TUserTerm as struct field 1 from _META[15]; the reply has no result to read,
		 * only the id 1 exception.
		 */
		@Override
		public void setUserTerm(TUserTerm arg0) throws TSccException,TException{
			sendBegin("setUserTerm");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[15][0]);
				arg0.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
		/**
		 * From _META[16]: arg0 and arg1 go as string fields 1 and 2, and arg2 as i64 field 3. The
		 * method returns the TUserCourse list from slot 0.
		 */
		@Override
		public java.util.List<TUserCourse> syncCourses(java.lang.String arg0, java.lang.String arg1, java.lang.Long arg2) throws TSccException,TException{
			sendBegin("syncCourses");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[16][0]);
				oprot_.writeString(arg0);
				oprot_.writeFieldEnd();
			}
			if(arg1 != null){
				oprot_.writeFieldBegin(_META[16][1]);
				oprot_.writeString(arg1);
				oprot_.writeFieldEnd();
			}
			if(arg2 != null){
				// Written with writeI64, matching the type code 10 in _META[16][2] rather than the
				// string code used by the two fields before it.
				oprot_.writeFieldBegin(_META[16][2]);
				oprot_.writeI64(arg2);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 15){
							ListMeta lMeta = iprot_.readListBegin();
							java.util.List<TUserCourse> result = new java.util.ArrayList<TUserCourse>(lMeta.size);
							for(int i = 0 ; i < lMeta.size ; i++){
								TUserCourse tmp = new TUserCourse();
								tmp.read(iprot_);
								result.add(tmp);
							}
							iprot_.readListEnd();
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/**
		 * Two optional strings as fields 1 and 2 from _META[6]; the reply list is decoded with the
		 * same count-driven loop as syncCourses.
		 */
		@Override
		public java.util.List<TUserCourse> queryTermCourses(java.lang.String arg0, java.lang.String arg1) throws TSccException,TException{
			sendBegin("queryTermCourses");
			if(arg0 != null){
				oprot_.writeFieldBegin(_META[6][0]);
				oprot_.writeString(arg0);
				oprot_.writeFieldEnd();
			}
			if(arg1 != null){
				oprot_.writeFieldBegin(_META[6][1]);
				oprot_.writeString(arg1);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while(true){
				TField tField = iprot_.readFieldBegin();
				if(tField.type == 0)
					break;
				switch(tField.id){
					case 0:{
						if(tField.type == 15){
							ListMeta lMeta = iprot_.readListBegin();
							java.util.List<TUserCourse> result = new java.util.ArrayList<TUserCourse>(lMeta.size);
							for(int i = 0 ; i < lMeta.size ; i++){
								TUserCourse tmp = new TUserCourse();
								tmp.read(iprot_);
								result.add(tmp);
							}
							iprot_.readListEnd();
							return result;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					case 1:{
						if(tField.type == 12){
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						}
						else
							ProtocolUtil.skip(iprot_, tField.type);
						break;
					}
					default:
						ProtocolUtil.skip(iprot_, tField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
	}
	/**
	 * Non-blocking form of Iface. Each method takes the same arguments plus an ActionCallback
	 * typed to the result and returns a Future of that type, with Void standing for calls that
	 * yield nothing. Unlike Iface, these methods declare only TException.
	 */
	public interface AsyncIface{
		public Future<LoginMod> getLoginMod(ActionCallback<LoginMod> ac)throws TException;
		public Future<Void> testFailure(ActionCallback<Void> ac)throws TException;
		public Future<Void> login(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, ActionCallback<Void> ac)throws TException;
		public Future<java.util.List<TBaseCourse>> listCourses(java.lang.Long arg0, ActionCallback<java.util.List<TBaseCourse>> ac)throws TException;
		public Future<TUserCourse> joinCourse(java.lang.Long arg0, ActionCallback<TUserCourse> ac)throws TException;
		public Future<Void> logout(ActionCallback<Void> ac)throws TException;
		public Future<Void> deleteCourse(java.lang.Long arg0, ActionCallback<Void> ac)throws TException;
		public Future<java.lang.Long> setCourseTime(java.lang.Long arg0, java.lang.String arg1, java.lang.String arg2, ActionCallback<java.lang.Long> ac)throws TException;
		public Future<TCoursePage> searchCourses(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5, ActionCallback<TCoursePage> ac)throws TException;
		public Future<TCaptcha> getCaptchaUrl(ActionCallback<TCaptcha> ac)throws TException;
		public Future<TCourseNamePage> searchCourseNames(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, ActionCallback<TCourseNamePage> ac)throws TException;
		public Future<TUserCourse> saveOrUpdateCourse(TUserCourse arg0, ActionCallback<TUserCourse> ac)throws TException;
		public Future<java.util.List<TUserCourse>> queryUpdateUserCourses(java.lang.Long arg0, ActionCallback<java.util.List<TUserCourse>> ac)throws TException;
		public Future<TUserTerm> getUserTerm(ActionCallback<TUserTerm> ac)throws TException;
		public Future<java.lang.Boolean> hasNewUpdate(java.lang.Long arg0, ActionCallback<java.lang.Boolean> ac)throws TException;
		public Future<Void> setUserTerm(TUserTerm arg0, ActionCallback<Void> ac)throws TException;
		public Future<java.util.List<TUserCourse>> syncCourses(java.lang.String arg0, java.lang.String arg1, java.lang.Long arg2, ActionCallback<java.util.List<TUserCourse>> ac)throws TException;
		public Future<java.util.List<TUserCourse>> queryTermCourses(java.lang.String arg0, java.lang.String arg1, ActionCallback<java.util.List<TUserCourse>> ac)throws TException;
	}
	/**
	 * Blocking contract that Client implements. Each method yields the decoded slot-0 value, or
	 * null when the reply has none, or throws the TSccException carried in slot 1.
	 */
	public interface Iface{
		public LoginMod getLoginMod()throws TSccException,TException;
		public void testFailure()throws TSccException,TException;
		public void login(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2)throws TSccException,TException;
		public java.util.List<TBaseCourse> listCourses(java.lang.Long arg0)throws TSccException,TException;
		public TUserCourse joinCourse(java.lang.Long arg0)throws TSccException,TException;
		public void logout()throws TSccException,TException;
		public void deleteCourse(java.lang.Long arg0)throws TSccException,TException;
		public java.lang.Long setCourseTime(java.lang.Long arg0, java.lang.String arg1, java.lang.String arg2)throws TSccException,TException;
		public TCoursePage searchCourses(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5)throws TSccException,TException;
		public TCaptcha getCaptchaUrl()throws TSccException,TException;
		public TCourseNamePage searchCourseNames(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2)throws TSccException,TException;
		public TUserCourse saveOrUpdateCourse(TUserCourse arg0)throws TSccException,TException;
		public java.util.List<TUserCourse> queryUpdateUserCourses(java.lang.Long arg0)throws TSccException,TException;
		public TUserTerm getUserTerm()throws TSccException,TException;
		public java.lang.Boolean hasNewUpdate(java.lang.Long arg0)throws TSccException,TException;
		public void setUserTerm(TUserTerm arg0)throws TSccException,TException;
		public java.util.List<TUserCourse> syncCourses(java.lang.String arg0, java.lang.String arg1, java.lang.Long arg2)throws TSccException,TException;
		public java.util.List<TUserCourse> queryTermCourses(java.lang.String arg0, java.lang.String arg1)throws TSccException,TException;
	}
}
