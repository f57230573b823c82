/*
 * Client side of a message service with one call, sendToIdsNos, made synchronously over a single
 * TProtocol. The call writes its arguments as a struct framed by sendBegin and sendEnd. It then
 * reads the reply struct between receiveBegin and receiveEnd, turning a struct in field 1 into a
 * thrown TSccException.
 */
package com.belnevia.scc.api.open.message;

import com.belnevia.scc.api.internal.message.TMessage;
import com.belnevia.scc.api.internal.message.TSendOption;
import com.belnevia.scc.api.type.TSccException;

import java.util.List;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OMessageService {

  // argument field descriptors (type, id) for each service call, one row per Client method in
  // the order the Client declares them
  public static TField[][] _META = {
    {new TField((byte) 15, (short) 1), new TField((byte) 12, (short) 2), new TField((byte) 12, (short) 3)}
  };

  public static interface Iface {

    /**
     * Sends one message to the users named by their ids or numbers.
     */
    public void sendToIdsNos(List<String> idsNos, TSendOption option, TMessage message) throws TSccException, TException;

  }

  public static interface AsyncIface {

     public Future<Void> sendToIdsNos(List<String> idsNos, TSendOption option, TMessage message, ActionCallback<Void> callback) throws TException;

  }

  public static class Client extends ServiceClient implements Iface {

    public Client(TProtocol prot) {
      // The one protocol is passed twice, once for each direction.
      super(prot, prot);
    }

    @Override
    public void sendToIdsNos(List<String> idsNos, TSendOption option, TMessage message) throws TSccException, TException {
      sendBegin("sendToIdsNos");

      // Null arguments are left out; the id list goes as a list of strings (11), each written in
      // iteration order.
      if (idsNos != null) {
        oprot_.writeFieldBegin(_META[0][0]);
        oprot_.writeListBegin(new ListMeta((byte) 11, idsNos.size()));
        for (String idNo : idsNos) {
          oprot_.writeString(idNo);
        }
        oprot_.writeListEnd();
        oprot_.writeFieldEnd();
      }
      if (option != null) {
        oprot_.writeFieldBegin(_META[0][1]);
        option.write(oprot_);
        oprot_.writeFieldEnd();
      }
      if (message != null) {
        oprot_.writeFieldBegin(_META[0][2]);
        message.write(oprot_);
        oprot_.writeFieldEnd();
      }

      // The stop field ends the argument struct and must come before sendEnd.
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

        while (true) {
          TField field = iprot_.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id) {
            case 1: {
              // Field 1 holding a struct is decoded as a TSccException and thrown at once; with
              // any other type it is skipped.
              if (field.type == 12) {
                TSccException err = new TSccException();
                err.read(iprot_);
                throw err;
              }
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
            // Other result fields are skipped; the call is void, so a reply with no exception
            // field simply returns.
            default: {
              ProtocolUtil.skip(iprot_, field.type);
              break;
            }
          }
          iprot_.readFieldEnd();
        }

      receiveEnd();

    }

  }
}
