/*
 * Client-side stubs for an identity service over Apache Thrift protocol types. Iface declares
 * blocking operations on accounts and credentials, AsyncIface declares the same operations
 * returning Futures with callbacks, and Client implements Iface. Each Client method opens a
 * message under the operation's name, writes every non-null argument as a numbered field whose
 * type and id come from the shared static _META table, and closes the message. It then reads reply
 * fields until a stop marker: field 0 carries the return value, field 1 carries a TSccException
 * that is thrown, and any other field is skipped.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;

/**
 * Groups the service's two interfaces, the blocking Client and the _META descriptor table; that
 * static table is the only field declared at this level.
 */
public class TIdentityService {

    /**
     * Blocking contract for the identity operations. Parameters and results use boxed types, so
     * callers can pass null; Client then leaves that argument out of the request, and a null
     * result means the reply carried no usable value field.
     */
    public static interface Iface {

        /**
         * Client sends the credential as request field 1 and returns the i64 from reply field 0; a
         * service-side error arrives as a thrown TSccException.
         */
        public Long authenticate(TCredential credential) throws TSccException, TException;

        public Long createAccount(TAccount account, TAccountDataOptions options, Long operatorId) throws TSccException, TException;

        public Long createCredential(TCredential credential) throws TSccException, TException;

        public TAccount getAccount(Long accountId, TAccountDataOptions options) throws TSccException, TException;

        public TAccount getAccountByIdsNo(String idsNo, TAccountDataOptions options) throws TSccException, TException;

        public TAccount getAccountByUid(Long uid, TAccountDataOptions options) throws TSccException, TException;

        /**
         * Client returns a LinkedHashMap whose entries keep the order in which the reply lists
         * them, keyed by the strings it decoded.
         */
        public Map<String,TAccount> getAccountsByIdsNos(Set<String> idsNos, TAccountDataOptions options) throws TSccException, TException;

        public Boolean isCredentialExists(TCredential credential) throws TSccException, TException;

        /**
         * The map key is the credential type decoded from the reply's i32 keys, so the map holds
         * at most one credential per type.
         */
        public Map<TCredentialType,TCredential> listCredentials(Long accountId) throws TSccException, TException;

        public TCredential matchCredential(TCredential credential) throws TSccException, TException;

        public List<Long> mcreateAccounts(List<TAccount> accounts, TAccountDataOptions options, Long operatorId) throws TSccException, TException;

        public Map<Long,TAccount> mgetAccounts(Set<Long> ids, TAccountDataOptions options) throws TSccException, TException;

        public Map<Long,TAccount> mgetAccountsByUids(Set<Long> uids, TAccountDataOptions options) throws TSccException, TException;

        /**
         * Has no result value; Client returns normally once the reply ends without an exception
         * field.
         */
        public void mupdateAccountStatus(Map<Long,TAccountStatus> statuses, Long operatorId) throws TSccException, TException;

        public TAccountPage queryAccount(TAccountQuery query, TAccountDataOptions options) throws TSccException, TException;

        public void removeCredential(TCredential credential) throws TSccException, TException;

        public void renameCredential(TCredential credential, String oldName) throws TSccException, TException;

        public String resetAccountPassword(Long accountId, String nonce, Long expire) throws TSccException, TException;

        public String resetAccountPasswordEx(Long accountId, String token, Long expire, Boolean status) throws TSccException, TException;

        public void resetCredentialAttributes(TCredential credential) throws TSccException, TException;

        public void updateAccountPassword(Long accountId, String oldPwdHash, String newPwdHash) throws TSccException, TException;

        public void updateAccountStatus(Long accountId, TAccountStatus status, Long operatorId) throws TSccException, TException;

        public void updateCredentialAttributes(TCredential credential) throws TSccException, TException;

    }

    /**
     * Asynchronous counterpart of Iface: the same operations in the same parameter order, plus a
     * trailing ActionCallback typed like the Future's value. Void operations use Future<Void> and
     * ActionCallback<Void>, and each method declares only TException in its throws clause.
     */
    public static interface AsyncIface {

        public Future<Long> authenticate(TCredential credential, ActionCallback<Long> callback) throws TException;

        public Future<Long> createAccount(TAccount account, TAccountDataOptions options, Long operatorId, ActionCallback<Long> callback) throws TException;

        public Future<Long> createCredential(TCredential credential, ActionCallback<Long> callback) throws TException;

        public Future<TAccount> getAccount(Long accountId, TAccountDataOptions options, ActionCallback<TAccount> callback) throws TException;

        public Future<TAccount> getAccountByIdsNo(String idsNo, TAccountDataOptions options, ActionCallback<TAccount> callback) throws TException;

        public Future<TAccount> getAccountByUid(Long uid, TAccountDataOptions options, ActionCallback<TAccount> callback) throws TException;

        public Future<Map<String,TAccount>> getAccountsByIdsNos(Set<String> idsNos, TAccountDataOptions options, ActionCallback<Map<String,TAccount>> callback) throws TException;

        public Future<Boolean> isCredentialExists(TCredential credential, ActionCallback<Boolean> callback) throws TException;

        public Future<Map<TCredentialType,TCredential>> listCredentials(Long accountId, ActionCallback<Map<TCredentialType,TCredential>> callback) throws TException;

        public Future<TCredential> matchCredential(TCredential credential, ActionCallback<TCredential> callback) throws TException;

        public Future<List<Long>> mcreateAccounts(List<TAccount> accounts, TAccountDataOptions options, Long operatorId, ActionCallback<List<Long>> callback) throws TException;

        public Future<Map<Long,TAccount>> mgetAccounts(Set<Long> ids, TAccountDataOptions options, ActionCallback<Map<Long,TAccount>> callback) throws TException;

        public Future<Map<Long,TAccount>> mgetAccountsByUids(Set<Long> uids, TAccountDataOptions options, ActionCallback<Map<Long,TAccount>> callback) throws TException;

        public Future<Void> mupdateAccountStatus(Map<Long,TAccountStatus> statuses, Long operatorId, ActionCallback<Void> callback) throws TException;

        public Future<TAccountPage> queryAccount(TAccountQuery query, TAccountDataOptions options, ActionCallback<TAccountPage> callback) throws TException;

        public Future<Void> removeCredential(TCredential credential, ActionCallback<Void> callback) throws TException;

        public Future<Void> renameCredential(TCredential credential, String oldName, ActionCallback<Void> callback) throws TException;

        public Future<String> resetAccountPassword(Long accountId, String nonce, Long expire, ActionCallback<String> callback) throws TException;

        public Future<String> resetAccountPasswordEx(Long accountId, String token, Long expire, Boolean status, ActionCallback<String> callback) throws TException;

        public Future<Void> resetCredentialAttributes(TCredential credential, ActionCallback<Void> callback) throws TException;

        public Future<Void> updateAccountPassword(Long accountId, String oldPwdHash, String newPwdHash, ActionCallback<Void> callback) throws TException;

        public Future<Void> updateAccountStatus(Long accountId, TAccountStatus status, Long operatorId, ActionCallback<Void> callback) throws TException;

        public Future<Void> updateCredentialAttributes(TCredential credential, ActionCallback<Void> callback) throws TException;

    }

    /**
     * Blocking implementation of Iface over one protocol object. Each method writes its whole
     * request and then reads the reply in the same call, so the value or exception is known by the
     * time the method returns.
     */
    public static class Client extends ServiceClient implements Iface {

        public Client(TProtocol prot) {
            // The one protocol object is handed to ServiceClient twice, once for each of its two
            // protocol parameters.
            super(prot, prot);
        }

        @Override
        public Long authenticate(TCredential credential) throws TSccException, TException {
            // sendBegin has to run before any field is written. The operation name is what tells
            // this request apart from others, because several _META rows have identical field
            // layouts.
            sendBegin("authenticate");
            // A null credential is not written at all, so the request then carries no field 1
            // rather than an empty struct.
            if (credential != null) {
                // Row 9 of _META belongs to authenticate; its single entry gives the STRUCT type
                // and field id 1 for the credential.
                oprot_.writeFieldBegin(_META[9][0]);
                credential.write(oprot_);
                oprot_.writeFieldEnd();
            }
            // The stop marker ends the argument list; without it the reader of the request could
            // not tell where the fields end.
            oprot_.writeFieldStop();
            sendEnd();

            // Reply decoding starts here: the loop reads one field header at a time until it meets
            // the STOP field.
            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                // Reply field ids: 0 holds the return value and 1 holds a declared service error.
                // Any other id falls to default and is skipped, so a reply with extra fields still
                // decodes.
                switch (field_.id) {
                case 0: {
                    Long result_ = null;
                    // The value is used only when its wire type is I64. A field 0 of any other
                    // type is skipped and reading continues, which can end in a null result.
                    if (field_.type == TType.I64) {
                        result_ = iprot_.readI64();
                        // Returns straight from inside the loop once the i64 is decoded.
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    // Only a STRUCT-typed field 1 is decoded as TSccException and thrown. With any
                    // other type there is no break, so control falls into default and the field is
                    // skipped.
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                // Closes the field just handled before the next header is read; the skip path of
                // case 0 and the default branch both arrive here.
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Reached only when the reply ends with neither a usable field 0 nor a thrown
            // exception, so callers must allow for a null Long.
            return null;
        }

        @Override
        public Long createAccount(TAccount account, TAccountDataOptions options, Long operatorId) throws TSccException, TException {
            // Writes up to three fields from _META row 1: the account struct as id 1, the options
            // struct as id 2, and operatorId as i64 id 3.
            sendBegin("createAccount");
            if (account != null) {
                oprot_.writeFieldBegin(_META[1][0]);
                account.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[1][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            // operatorId is boxed, so a null value leaves field 3 out instead of sending zero.
            if (operatorId != null) {
                oprot_.writeFieldBegin(_META[1][2]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                // Reply field 0 is an i64 that is decoded and returned in the same way as in
                // authenticate.
                case 0: {
                    Long result_ = null;
                    if (field_.type == TType.I64) {
                        result_ = iprot_.readI64();
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Null here means the reply held neither an i64 field 0 nor a struct field 1.
            return null;
        }

        @Override
        public Long createCredential(TCredential credential) throws TSccException, TException {
            // Same single-struct request shape as authenticate, but taken from _META row 16. Both
            // rows are {STRUCT, 1}, so only the name passed to sendBegin separates the two calls.
            sendBegin("createCredential");
            if (credential != null) {
                oprot_.writeFieldBegin(_META[16][0]);
                credential.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                // An i64 in field 0 is returned; a STRUCT in field 1 becomes a thrown
                // TSccException; anything else is skipped.
                case 0: {
                    Long result_ = null;
                    if (field_.type == TType.I64) {
                        result_ = iprot_.readI64();
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TAccount getAccount(Long accountId, TAccountDataOptions options) throws TSccException, TException {
            // The request uses _META row 3, with accountId as i64 field 1 and options as struct
            // field 2; either field is left out when its argument is null.
            sendBegin("getAccount");
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[3][0]);
                oprot_.writeI64(accountId);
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
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    TAccount result_ = null;
                    // A fresh TAccount is built for each reply and filled by its own read method,
                    // which consumes the whole nested struct from the stream.
                    if (field_.type == TType.STRUCT) {
                        result_ = new TAccount();
                        result_.read(iprot_);
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Null covers both an absent account field and a field 0 that was not a struct and so
            // was skipped.
            return null;
        }

        @Override
        public TAccount getAccountByIdsNo(String idsNo, TAccountDataOptions options) throws TSccException, TException {
            // _META row 6 pairs the idsNo string as field 1 with options as field 2; the string is
            // written exactly as given.
            sendBegin("getAccountByIdsNo");
            if (idsNo != null) {
                oprot_.writeFieldBegin(_META[6][0]);
                oprot_.writeString(idsNo);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[6][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    TAccount result_ = null;
                    // Decoding matches getAccount: field 0 has to be a STRUCT to yield a TAccount.
                    if (field_.type == TType.STRUCT) {
                        result_ = new TAccount();
                        result_.read(iprot_);
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TAccount getAccountByUid(Long uid, TAccountDataOptions options) throws TSccException, TException {
            // Same wire shape as getAccount ({I64 1, STRUCT 2}) but from _META row 4; the uid
            // travels in the i64 field and the operation name selects the lookup.
            sendBegin("getAccountByUid");
            if (uid != null) {
                oprot_.writeFieldBegin(_META[4][0]);
                oprot_.writeI64(uid);
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[4][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    TAccount result_ = null;
                    if (field_.type == TType.STRUCT) {
                        result_ = new TAccount();
                        result_.read(iprot_);
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public Map<String,TAccount> getAccountsByIdsNos(Set<String> idsNos, TAccountDataOptions options) throws TSccException, TException {
            // Sends the idsNos set as a SET of strings in field 1 (_META row 7) and options as
            // struct field 2.
            sendBegin("getAccountsByIdsNos");
            if (idsNos != null) {
                oprot_.writeFieldBegin(_META[7][0]);
                // The set header records the element type and idsNos.size() before any element, so
                // exactly that many strings must follow. For a set of 3 strings, the header says 3
                // and the loop writes 3 values.
                oprot_.writeSetBegin(new SetMeta(TType.STRING, idsNos.size()));
                // Elements go out in the set's own iteration order.
                for (String idsNo : idsNos) {
                    oprot_.writeString(idsNo);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[7][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    Map<String,TAccount> result_ = null;
                    if (field_.type == TType.MAP) {
                        {
                            // The map header gives the entry count. Each entry is a string key
                            // followed by a TAccount struct, and they must be read in that order.
                            MapMeta mapMeta_ = iprot_.readMapBegin();
                            // A capacity of twice the count keeps the map from resizing at the
                            // default load factor of 0.75. For 3 entries, capacity 6 becomes a
                            // table of 8 with a threshold of 6. A count above Integer.MAX_VALUE /
                            // 2 makes the product negative, and the LinkedHashMap constructor then
                            // throws IllegalArgumentException.
                            result_ = new LinkedHashMap<String,TAccount>(mapMeta_.size * 2);
                            for (int i_ = 0; i_ < mapMeta_.size; ++i_) {
                                String key_ = null;
                                TAccount val_ = null;
                                key_ = iprot_.readString();
                                val_ = new TAccount();
                                val_.read(iprot_);
                                // LinkedHashMap keeps the reply's order. A key that appears twice
                                // keeps its first position but holds the later account.
                                result_.put(key_, val_);
                            }
                            iprot_.readMapEnd();
                        }
                        // Returns the filled map at once. A count of 0 yields an empty map, which
                        // is distinct from the null returned when no field 0 arrives.
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public Boolean isCredentialExists(TCredential credential) throws TSccException, TException {
            // _META row 22: a single STRUCT field 1 holding the credential to check.
            sendBegin("isCredentialExists");
            if (credential != null) {
                oprot_.writeFieldBegin(_META[22][0]);
                credential.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    Boolean result_ = null;
                    // The answer has to arrive as BOOL. Because the result is a boxed Boolean, an
                    // absent answer yields null rather than false.
                    if (field_.type == TType.BOOL) {
                        result_ = iprot_.readBool();
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Callers that unbox this result into a boolean get a NullPointerException when the
            // reply carried no field 0.
            return null;
        }

        @Override
        public Map<TCredentialType,TCredential> listCredentials(Long accountId) throws TSccException, TException {
            // _META row 15 carries only accountId, as i64 field 1.
            sendBegin("listCredentials");
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[15][0]);
                oprot_.writeI64(accountId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    Map<TCredentialType,TCredential> result_ = null;
                    if (field_.type == TType.MAP) {
                        {
                            MapMeta mapMeta_ = iprot_.readMapBegin();
                            result_ = new LinkedHashMap<TCredentialType,TCredential>(mapMeta_.size * 2);
                            for (int i_ = 0; i_ < mapMeta_.size; ++i_) {
                                TCredentialType key_ = null;
                                TCredential val_ = null;
                                // Keys travel as i32 numbers and are turned into TCredentialType
                                // through findByValue before the value struct is read; this
                                // key-then-value order must match the wire.
                                key_ = TCredentialType.findByValue(iprot_.readI32());
                                val_ = new TCredential();
                                val_.read(iprot_);
                                // If two wire keys map to the same TCredentialType, the later
                                // credential replaces the earlier one, so the map may hold fewer
                                // entries than the header count.
                                result_.put(key_, val_);
                            }
                            iprot_.readMapEnd();
                        }
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public TCredential matchCredential(TCredential credential) throws TSccException, TException {
            // _META row 21 sends the credential as STRUCT field 1; reply field 0 is expected to be
            // a TCredential struct.
            sendBegin("matchCredential");
            if (credential != null) {
                oprot_.writeFieldBegin(_META[21][0]);
                credential.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    TCredential result_ = null;
                    if (field_.type == TType.STRUCT) {
                        result_ = new TCredential();
                        result_.read(iprot_);
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // Null when no credential struct arrived and no error was thrown.
            return null;
        }

        @Override
        public List<Long> mcreateAccounts(List<TAccount> accounts, TAccountDataOptions options, Long operatorId) throws TSccException, TException {
            // _META row 2 lays out three fields: the accounts LIST as id 1, the options struct as
            // id 2, and operatorId as i64 id 3.
            sendBegin("mcreateAccounts");
            if (accounts != null) {
                oprot_.writeFieldBegin(_META[2][0]);
                // The list header states STRUCT elements and the count, and the loop then writes
                // each account in list order. A null element makes accounts_element.write throw
                // NullPointerException after the header has already been written.
                oprot_.writeListBegin(new ListMeta(TType.STRUCT, accounts.size()));
                for (TAccount accounts_element : accounts) {
                    accounts_element.write(oprot_);
                }
                oprot_.writeListEnd();
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[2][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            if (operatorId != null) {
                oprot_.writeFieldBegin(_META[2][2]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    List<Long> result_ = null;
                    if (field_.type == TType.LIST) {
                        {
                            ListMeta listMeta_ = iprot_.readListBegin();
                            // The ids are read into an ArrayList sized from the header, in wire
                            // order, so element k is the k-th id the reply lists.
                            result_ = new ArrayList<Long>(listMeta_.size);
                            for (int i_ = 0; i_ < listMeta_.size; ++i_) {
                                Long elem_ = null;
                                // Each element is read as an i64 and boxed into a Long before it
                                // is added.
                                elem_ = iprot_.readI64();
                                result_.add(elem_);
                            }
                            iprot_.readListEnd();
                        }
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public Map<Long,TAccount> mgetAccounts(Set<Long> ids, TAccountDataOptions options) throws TSccException, TException {
            // _META row 8: the ids go as a SET of I64 in field 1, and options go as struct field
            // 2.
            sendBegin("mgetAccounts");
            if (ids != null) {
                oprot_.writeFieldBegin(_META[8][0]);
                oprot_.writeSetBegin(new SetMeta(TType.I64, ids.size()));
                // The loop variable is a primitive long, so each Long is unboxed; a null element
                // in the set throws NullPointerException partway through writing the request.
                for (long ids_element : ids) {
                    oprot_.writeI64(ids_element);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[8][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    Map<Long,TAccount> result_ = null;
                    if (field_.type == TType.MAP) {
                        {
                            MapMeta mapMeta_ = iprot_.readMapBegin();
                            // Sized in the same way as the map in getAccountsByIdsNos, at twice
                            // the count, so n entries fit without a resize.
                            result_ = new LinkedHashMap<Long,TAccount>(mapMeta_.size * 2);
                            for (int i_ = 0; i_ < mapMeta_.size; ++i_) {
                                Long key_ = null;
                                TAccount val_ = null;
                                // Each entry is an i64 key followed by a TAccount struct.
                                key_ = iprot_.readI64();
                                val_ = new TAccount();
                                val_.read(iprot_);
                                result_.put(key_, val_);
                            }
                            iprot_.readMapEnd();
                        }
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public Map<Long,TAccount> mgetAccountsByUids(Set<Long> uids, TAccountDataOptions options) throws TSccException, TException {
            // Same wire shapes as mgetAccounts ({SET 1, STRUCT 2}, here _META row 5); only the
            // operation name differs, and the returned map is keyed by the i64 keys found in the
            // reply.
            sendBegin("mgetAccountsByUids");
            if (uids != null) {
                oprot_.writeFieldBegin(_META[5][0]);
                oprot_.writeSetBegin(new SetMeta(TType.I64, uids.size()));
                // The same unboxing applies here: a null uid in the set throws before the request
                // is complete.
                for (long uids_element : uids) {
                    oprot_.writeI64(uids_element);
                }
                oprot_.writeSetEnd();
                oprot_.writeFieldEnd();
            }
            if (options != null) {
                oprot_.writeFieldBegin(_META[5][1]);
                options.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    Map<Long,TAccount> result_ = null;
                    if (field_.type == TType.MAP) {
                        {
                            MapMeta mapMeta_ = iprot_.readMapBegin();
                            result_ = new LinkedHashMap<Long,TAccount>(mapMeta_.size * 2);
                            for (int i_ = 0; i_ < mapMeta_.size; ++i_) {
                                Long key_ = null;
                                TAccount val_ = null;
                                key_ = iprot_.readI64();
                                val_ = new TAccount();
                                val_.read(iprot_);
                                result_.put(key_, val_);
                            }
                            iprot_.readMapEnd();
                        }
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public void mupdateAccountStatus(Map<Long,TAccountStatus> statuses, Long operatorId) throws TSccException, TException {
            // _META row 14: a MAP from i64 keys to i32 values as field 1, and operatorId as i64
            // field 2.
            sendBegin("mupdateAccountStatus");
            if (statuses != null) {
                oprot_.writeFieldBegin(_META[14][0]);
                // The map header declares I64 keys, I32 values, and the entry count taken from
                // statuses.size().
                oprot_.writeMapBegin(new MapMeta(TType.I64, TType.I32, statuses.size()));
                for (Map.Entry<Long, TAccountStatus> entry_ : statuses.entrySet()) {
                    oprot_.writeI64(entry_.getKey());
                    // Each status is sent as the number returned by getValue(). A null status in
                    // the map throws NullPointerException while the map is only partly written.
                    oprot_.writeI32(entry_.getValue().getValue());
                }
                oprot_.writeMapEnd();
                oprot_.writeFieldEnd();
            }
            if (operatorId != null) {
                oprot_.writeFieldBegin(_META[14][1]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                // This void call has no success field; only a STRUCT field 1 matters, and it is
                // thrown as TSccException.
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            // Returning normally means the reply reached STOP without an exception field.
            receiveEnd();
        }

        @Override
        public TAccountPage queryAccount(TAccountQuery query, TAccountDataOptions options) throws TSccException, TException {
            // _META row 0: the query struct as field 1 and options as field 2.
            sendBegin("queryAccount");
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
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    TAccountPage result_ = null;
                    // Field 0 has to be a STRUCT to be decoded as a TAccountPage.
                    if (field_.type == TType.STRUCT) {
                        result_ = new TAccountPage();
                        result_.read(iprot_);
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public void removeCredential(TCredential credential) throws TSccException, TException {
            // _META row 17: the credential is the only field.
            sendBegin("removeCredential");
            if (credential != null) {
                oprot_.writeFieldBegin(_META[17][0]);
                credential.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                // Void reply: every field except a struct-typed id 1 is skipped.
                switch (field_.id) {
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
        }

        @Override
        public void renameCredential(TCredential credential, String oldName) throws TSccException, TException {
            // _META row 18 sends the credential as struct field 1 and oldName as string field 2.
            sendBegin("renameCredential");
            if (credential != null) {
                oprot_.writeFieldBegin(_META[18][0]);
                credential.write(oprot_);
                oprot_.writeFieldEnd();
            }
            // A null oldName leaves field 2 out, so the request then carries the credential alone.
            if (oldName != null) {
                oprot_.writeFieldBegin(_META[18][1]);
                oprot_.writeString(oldName);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
        }

        @Override
        public String resetAccountPassword(Long accountId, String nonce, Long expire) throws TSccException, TException {
            // _META row 11: accountId as i64 field 1, nonce as string field 2, and expire as i64
            // field 3.
            sendBegin("resetAccountPassword");
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[11][0]);
                oprot_.writeI64(accountId);
                oprot_.writeFieldEnd();
            }
            if (nonce != null) {
                oprot_.writeFieldBegin(_META[11][1]);
                oprot_.writeString(nonce);
                oprot_.writeFieldEnd();
            }
            if (expire != null) {
                oprot_.writeFieldBegin(_META[11][2]);
                oprot_.writeI64(expire);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    String result_ = null;
                    // The result is the string in field 0. Any other wire type there is skipped,
                    // and the call can then return null.
                    if (field_.type == TType.STRING) {
                        result_ = iprot_.readString();
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public String resetAccountPasswordEx(Long accountId, String token, Long expire, Boolean status) throws TSccException, TException {
            // _META row 12 extends row 11's layout with a BOOL field 4 for status, and its string
            // field 2 carries token.
            sendBegin("resetAccountPasswordEx");
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[12][0]);
                oprot_.writeI64(accountId);
                oprot_.writeFieldEnd();
            }
            if (token != null) {
                oprot_.writeFieldBegin(_META[12][1]);
                oprot_.writeString(token);
                oprot_.writeFieldEnd();
            }
            if (expire != null) {
                oprot_.writeFieldBegin(_META[12][2]);
                oprot_.writeI64(expire);
                oprot_.writeFieldEnd();
            }
            // status is a boxed Boolean, so null leaves field 4 out, which is not the same as
            // sending false.
            if (status != null) {
                oprot_.writeFieldBegin(_META[12][3]);
                oprot_.writeBool(status);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 0: {
                    String result_ = null;
                    if (field_.type == TType.STRING) {
                        result_ = iprot_.readString();
                        return result_;
                    } else {
                        ProtocolUtil.skip(iprot_, field_.type);
                    }
                    break;
                }
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

        @Override
        public void resetCredentialAttributes(TCredential credential) throws TSccException, TException {
            // _META row 20 holds the credential only; on the wire this call matches
            // updateCredentialAttributes (row 19) except for the operation name.
            sendBegin("resetCredentialAttributes");
            if (credential != null) {
                oprot_.writeFieldBegin(_META[20][0]);
                credential.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
        }

        @Override
        public void updateAccountPassword(Long accountId, String oldPwdHash, String newPwdHash) throws TSccException, TException {
            // _META row 10: accountId as i64 field 1, then oldPwdHash and newPwdHash as string
            // fields 2 and 3. The strings are written exactly as passed in, with no hashing in
            // this method.
            sendBegin("updateAccountPassword");
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[10][0]);
                oprot_.writeI64(accountId);
                oprot_.writeFieldEnd();
            }
            if (oldPwdHash != null) {
                oprot_.writeFieldBegin(_META[10][1]);
                oprot_.writeString(oldPwdHash);
                oprot_.writeFieldEnd();
            }
            if (newPwdHash != null) {
                oprot_.writeFieldBegin(_META[10][2]);
                oprot_.writeString(newPwdHash);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
        }

        @Override
        public void updateAccountStatus(Long accountId, TAccountStatus status, Long operatorId) throws TSccException, TException {
            // _META row 13: accountId as i64 field 1, status as I32 field 2, and operatorId as i64
            // field 3.
            sendBegin("updateAccountStatus");
            if (accountId != null) {
                oprot_.writeFieldBegin(_META[13][0]);
                oprot_.writeI64(accountId);
                oprot_.writeFieldEnd();
            }
            if (status != null) {
                oprot_.writeFieldBegin(_META[13][1]);
                // The enum goes out as the integer from getValue(), in the same way that
                // mupdateAccountStatus writes its map values.
                oprot_.writeI32(status.getValue());
                oprot_.writeFieldEnd();
            }
            if (operatorId != null) {
                oprot_.writeFieldBegin(_META[13][2]);
                oprot_.writeI64(operatorId);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
        }

        @Override
        public void updateCredentialAttributes(TCredential credential) throws TSccException, TException {
            // _META row 19 sends the credential as STRUCT field 1; the reply carries nothing
            // except an optional error.
            sendBegin("updateCredentialAttributes");
            if (credential != null) {
                oprot_.writeFieldBegin(_META[19][0]);
                credential.write(oprot_);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();

            receiveBegin();
            while (true) {
                TField field_ = iprot_.readFieldBegin();
                if (field_.type == TType.STOP) {
                    break;
                }
                switch (field_.id) {
                case 1: {
                    if (field_.type == TType.STRUCT) {
                        TSccException exp_ = new TSccException();
                        exp_.read(iprot_);
                        throw exp_;
                    }
                }
                default: {
                    ProtocolUtil.skip(iprot_, field_.type);
                }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
        }
    }

    /**
     * Request field descriptors: one row per operation and one TField per argument in parameter
     * order, each holding the wire type and a field id that runs 1, 2, 3 within its row. Client
     * methods index rows by fixed number (0 queryAccount, 1 createAccount, 2 mcreateAccounts, 9
     * authenticate, 14 mupdateAccountStatus, 22 isCredentialExists), so inserting or reordering a
     * row shifts every later lookup.
     */
    public static TField[][] _META = new TField[][] {
        {new TField(TType.STRUCT, (short) 1), new TField(TType.STRUCT, (short) 2)},
        {new TField(TType.STRUCT, (short) 1), new TField(TType.STRUCT, (short) 2), new TField(TType.I64, (short) 3)},
        {new TField(TType.LIST, (short) 1), new TField(TType.STRUCT, (short) 2), new TField(TType.I64, (short) 3)},
        {new TField(TType.I64, (short) 1), new TField(TType.STRUCT, (short) 2)},
        {new TField(TType.I64, (short) 1), new TField(TType.STRUCT, (short) 2)},
        {new TField(TType.SET, (short) 1), new TField(TType.STRUCT, (short) 2)},
        {new TField(TType.STRING, (short) 1), new TField(TType.STRUCT, (short) 2)},
        {new TField(TType.SET, (short) 1), new TField(TType.STRUCT, (short) 2)},
        {new TField(TType.SET, (short) 1), new TField(TType.STRUCT, (short) 2)},
        {new TField(TType.STRUCT, (short) 1)},
        {new TField(TType.I64, (short) 1), new TField(TType.STRING, (short) 2), new TField(TType.STRING, (short) 3)},
        {new TField(TType.I64, (short) 1), new TField(TType.STRING, (short) 2), new TField(TType.I64, (short) 3)},
        {new TField(TType.I64, (short) 1), new TField(TType.STRING, (short) 2), new TField(TType.I64, (short) 3), new TField(TType.BOOL, (short) 4)},
        {new TField(TType.I64, (short) 1), new TField(TType.I32, (short) 2), new TField(TType.I64, (short) 3)},
        {new TField(TType.MAP, (short) 1), new TField(TType.I64, (short) 2)},
        {new TField(TType.I64, (short) 1)},
        {new TField(TType.STRUCT, (short) 1)},
        {new TField(TType.STRUCT, (short) 1)},
        {new TField(TType.STRUCT, (short) 1), new TField(TType.STRING, (short) 2)},
        {new TField(TType.STRUCT, (short) 1)},
        {new TField(TType.STRUCT, (short) 1)},
        {new TField(TType.STRUCT, (short) 1)},
        {new TField(TType.STRUCT, (short) 1)},
    };
}
