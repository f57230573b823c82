/*
 * Holds one reply record (its own id, the ids of its post and parent reply, author, body, attached
 * files, counts and flags, and optionally a whole post) and converts it to and from the Thrift
 * wire form. write emits each non-null field under ids 1 to 15 in id order, nesting TBoardUser,
 * TPost and each TBoardFile as structs through their own write methods, then a stop marker. read
 * mirrors this: it dispatches on field id, checks the wire type, skips anything unexpected and
 * then calls validate. Java serialization is routed through the same pair.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TReply implements TBase {
  private static final long serialVersionUID = 1L;
  /**
   * Index i describes field id i+1, and the types follow what read expects: 10 for the i64 fields,
   * 11 for strings, 12 for the nested user and post, 15 for the files list, 2 for the booleans and
   * 8 for point, the only i32.
   */
  public static TField[] _META = new TField[] {
    new TField((byte) 10, 1), 
    new TField((byte) 12, 2), 
    new TField((byte) 10, 3), 
    new TField((byte) 11, 4), 
    new TField((byte) 11, 5), 
    new TField((byte) 11, 6), 
    new TField((byte) 15, 7), 
    new TField((byte) 10, 8), 
    new TField((byte) 2, 9), 
    new TField((byte) 2, 10), 
    new TField((byte) 10, 11), 
    new TField((byte) 10, 12), 
    new TField((byte) 12, 13), 
    new TField((byte) 8, 14), 
    new TField((byte) 2, 15)
  };

  /**
   * accepted starts false and id starts 0L, so both are written even for a new, unfilled reply;
   * every other field starts null and is omitted until set.
   */
  private Boolean accepted = false;
  private String body;
  private Long createTime;
  private Long favorCount;
  private List<TBoardFile> files;
  private Long id = 0L;
  private Boolean isFavor;
  private Long parentReplyId;
  private Long postId;
  private String replyedIdsNo;
  private String replyedUserName;
  private TBoardUser user;
  /**
   * A whole nested TPost, separate from postId; neither is derived from the other, and both are
   * read and written independently.
   */
  private TPost post;
  private Integer point;
  private Boolean myReply;

  /**
   * Decodes Thrift binary from the object stream into this instance; a TException becomes an
   * IOException carrying its message.
   */
  private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(input)));
    } catch(TException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Encodes with write into the object stream, so fields left null are not in the stream at all.
   */
  private void writeObject(ObjectOutputStream output) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(output)));
    } catch(TException te) {
      throw new IOException(te.getMessage());
    }
  }

  public String getBody() {
    return this.body;
  }

  public Long getCreateTime() {
    return this.createTime;
  }

  public Long getFavorCount() {
    return this.favorCount;
  }

  public List<TBoardFile> getFiles() {
    return this.files;
  }

  public Long getId() {
    return this.id;
  }

  public Long getParentReplyId() {
    return this.parentReplyId;
  }

  public Integer getPoint() {
    return this.point;
  }

  public TPost getPost() {
    return this.post;
  }

  public Long getPostId() {
    return this.postId;
  }

  public String getReplyedIdsNo() {
    return this.replyedIdsNo;
  }

  public String getReplyedUserName() {
    return this.replyedUserName;
  }

  public TBoardUser getUser() {
    return this.user;
  }

  public Boolean isAccepted() {
    return this.accepted;
  }

  public Boolean isIsFavor() {
    return this.isFavor;
  }

  public Boolean isMyReply() {
    return this.myReply;
  }

  /**
   * Dispatches on the field id and, inside each case, on the wire type: the right id with an
   * unexpected type is skipped, as is any id outside 1 to 15. Fields missing from the input keep
   * their prior value, since nothing is cleared first.
   */
  public void read(TProtocol _iprot) throws TException {
    while(true) {
      TField _field = _iprot.readFieldBegin();
      if(_field.type == 0) {
        break;
      }
      switch(_field.id) {
        case 1:
          if(_field.type == 10) {
            id = _iprot.readI64();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 2:
          if(_field.type == 12) {
            // A new TBoardUser is built for each id 2 entry and fills itself from the same
            // protocol; it has to consume exactly its own struct so that this loop resumes at the
            // next field of the reply.
            user = new TBoardUser();
            user.read(_iprot);
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 3:
          if(_field.type == 10) {
            createTime = _iprot.readI64();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 4:
          if(_field.type == 11) {
            replyedIdsNo = _iprot.readString();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 5:
          if(_field.type == 11) {
            replyedUserName = _iprot.readString();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 6:
          if(_field.type == 11) {
            body = _iprot.readString();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 7:
          if(_field.type == 15) {
            ListMeta _list = _iprot.readListBegin();
            // The files list is replaced, presized to the announced count, and each TBoardFile
            // decodes itself in turn; the element type in the list header is not checked.
            files = new ArrayList<TBoardFile>(_list.size);
            for(int _i = 0; _i < _list.size; ++_i) {
              TBoardFile _elem = new TBoardFile();
              _elem.read(_iprot);
              files.add(_elem);
            }
            _iprot.readListEnd();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 8:
          if(_field.type == 10) {
            favorCount = _iprot.readI64();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 9:
          if(_field.type == 2) {
            accepted = _iprot.readBool();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 10:
          if(_field.type == 2) {
            isFavor = _iprot.readBool();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 11:
          if(_field.type == 10) {
            parentReplyId = _iprot.readI64();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 12:
          if(_field.type == 10) {
            postId = _iprot.readI64();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 13:
          if(_field.type == 12) {
            // The nested struct is handed to TPost.read, which has to stop at the end of that
            // struct for this loop to resume at the reply's next field.
            post = new TPost();
            post.read(_iprot);
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 14:
          if(_field.type == 8) {
            // point is the only 32-bit field: an i64 sent under id 14 would carry type 10 and be
            // skipped, leaving point unchanged.
            point = _iprot.readI32();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        case 15:
          if(_field.type == 2) {
            myReply = _iprot.readBool();
          }
          else {
            ProtocolUtil.skip(_iprot, _field.type);
          }
          break;
        default:
          ProtocolUtil.skip(_iprot, _field.type);
      }
      _iprot.readFieldEnd();
    }
    // validate sees the reply only after every field has been read; its empty body means no
    // combination is rejected.
    validate();
  }

  public void setAccepted(Boolean accepted) {
    this.accepted = accepted;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public void setFavorCount(Long favorCount) {
    this.favorCount = favorCount;
  }

  public void setFiles(List<TBoardFile> files) {
    this.files = files;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIsFavor(Boolean isFavor) {
    this.isFavor = isFavor;
  }

  public void setMyReply(Boolean myReply) {
    this.myReply = myReply;
  }

  public void setParentReplyId(Long parentReplyId) {
    this.parentReplyId = parentReplyId;
  }

  public void setPoint(Integer point) {
    this.point = point;
  }

  public void setPost(TPost post) {
    this.post = post;
  }

  public void setPostId(Long postId) {
    this.postId = postId;
  }

  public void setReplyedIdsNo(String replyedIdsNo) {
    this.replyedIdsNo = replyedIdsNo;
  }

  public void setReplyedUserName(String replyedUserName) {
    this.replyedUserName = replyedUserName;
  }

  public void setUser(TBoardUser user) {
    this.user = user;
  }

  public void validate() throws TException {
  }

  /**
   * Fields go out in id order 1 to 15, which differs from the declaration order above; each _META
   * index is the id minus one, so field 9, accepted, uses _META[8].
   */
  public void write(TProtocol _oprot) throws TException {
    validate();
    if(id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(id);
      _oprot.writeFieldEnd();
    }
    if(user != null) {
      _oprot.writeFieldBegin(_META[1]);
      user.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if(createTime != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeI64(createTime);
      _oprot.writeFieldEnd();
    }
    if(replyedIdsNo != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(replyedIdsNo);
      _oprot.writeFieldEnd();
    }
    if(replyedUserName != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeString(replyedUserName);
      _oprot.writeFieldEnd();
    }
    if(body != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeString(body);
      _oprot.writeFieldEnd();
    }
    if(files != null) {
      _oprot.writeFieldBegin(_META[6]);
      // The header declares element type 12 and the current count; the list must not change while
      // its elements are written, or the count would disagree with what follows.
      _oprot.writeListBegin(new ListMeta((byte) 12, files.size()));
      for(TBoardFile file : files) {
        file.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if(favorCount != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeI64(favorCount);
      _oprot.writeFieldEnd();
    }
    if(accepted != null) {
      _oprot.writeFieldBegin(_META[8]);
      _oprot.writeBool(accepted);
      _oprot.writeFieldEnd();
    }
    if(isFavor != null) {
      _oprot.writeFieldBegin(_META[9]);
      _oprot.writeBool(isFavor);
      _oprot.writeFieldEnd();
    }
    if(parentReplyId != null) {
      _oprot.writeFieldBegin(_META[10]);
      _oprot.writeI64(parentReplyId);
      _oprot.writeFieldEnd();
    }
    if(postId != null) {
      _oprot.writeFieldBegin(_META[11]);
      _oprot.writeI64(postId);
      _oprot.writeFieldEnd();
    }
    if(post != null) {
      _oprot.writeFieldBegin(_META[12]);
      post.write(_oprot);
      _oprot.writeFieldEnd();
    }
    // point is written with writeI32 to match the type 8 in _META[13]; writing it as an i64 would
    // make read skip it.
    if(point != null) {
      _oprot.writeFieldBegin(_META[13]);
      _oprot.writeI32(point);
      _oprot.writeFieldEnd();
    }
    if(myReply != null) {
      _oprot.writeFieldBegin(_META[14]);
      _oprot.writeBool(myReply);
      _oprot.writeFieldEnd();
    }
    // The stop marker closes this reply; when the reply sits inside an enclosing struct, the outer
    // reader relies on it to know where the reply ends.
    _oprot.writeFieldStop();
  }
}
