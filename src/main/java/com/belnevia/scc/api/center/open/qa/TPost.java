/*
 * Holds one post's data and converts it to and from a tagged-field stream through a TProtocol.
 * write emits each non-null member under the id and type code listed in _META, then ends with a
 * stop marker. read loops over tagged fields until that stop marker and fills the matching member.
 * The nested user and file entries are handed to their own read and write, so a post streams as
 * one struct with sub-structs inside it. Java serialization goes through the same read and write
 * over a BinaryProtocol, so both paths share one format. Getters and setters return and store the
 * held references directly.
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

public class TPost implements TBase
{
  private static final long serialVersionUID = 1L;

  /**
   * Field 1 starts at 0, and it is the only Long with a default, so a new post writes it even if
   * it is never set.
   */
  private Long id;

  private TBoardUser user;

  private List<String> tags;

  /**
   * Starts null, like createTime, body, user, tags and files, so write leaves it out until it is
   * set. read leaves it unchanged when the stream has no field 5.
   */
  private Long replyCount;

  private Long createTime;

  private String body;

  private List<TBoardFile> files;

  /**
   * Fields 8 and 9 (myPost) default to false, so both are written unless a setter puts null in
   * them.
   */
  private Boolean solved;

  private Boolean myPost;

  /**
   * Java deserialization hook that reads the fields with the binary protocol and does not call
   * defaultReadObject. A TException is rethrown as an IOException that keeps only its message.
   */
  private void readObject(final ObjectInputStream stream)
      throws IOException, ClassNotFoundException
  {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch (final TException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Must stay paired with readObject, because each side expects the binary layout the other
   * produces.
   */
  private void writeObject(final ObjectOutputStream stream) throws IOException
  {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch (final TException e) {
      throw new IOException(e.getMessage());
    }
  }

  public String getBody()
  {
    return body;
  }

  public Long getCreateTime()
  {
    return createTime;
  }

  public List<TBoardFile> getFiles()
  {
    return files;
  }

  public Long getId()
  {
    return id;
  }

  public Long getReplyCount()
  {
    return replyCount;
  }

  public List<String> getTags()
  {
    return tags;
  }

  public TBoardUser getUser()
  {
    return user;
  }

  /**
   * Only id, solved and myPost get defaults here; every other field stays null until it is set or
   * read.
   */
  public TPost()
  {
    super();
    id = 0L;
    solved = false;
    myPost = false;
  }

  public Boolean isMyPost()
  {
    return myPost;
  }

  public Boolean isSolved()
  {
    return solved;
  }

  /**
   * Reads tagged fields in any order until the stop marker. A field is taken only when both its id
   * and its type code match _META. A mismatched type or an unknown id is skipped with
   * ProtocolUtil.skip, which keeps the stream aligned for the next field. Members absent from the
   * stream keep whatever value this object already held, such as the constructor defaults.
   */
  @Override
  public void read(final TProtocol protocol) throws TException
  {
    while (true) {
      final TField __field = protocol.readFieldBegin();
      // A type of 0 ends the struct, matching the writeFieldStop that write emits last.
      if (__field.type != 0) {
        switch (__field.id) {
          case 1: {
            // Field 1 is read as an i64 only when its type is 10, the code _META gives it.
            // Otherwise its value is skipped and id stays as it was.
            if (__field.type != 10) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            id = protocol.readI64();
          }
            break;
          case 2:
            if (__field.type != 12) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            // A fresh user object is created on every read, so any previously held user is
            // replaced rather than merged.
            user = new TBoardUser();
            user.read(protocol);
            break;
          case 3: {
            if (__field.type != 15) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }

            final ListMeta _list = protocol.readListBegin();
            // The list is presized from the header count. A count of 0 gives an empty, non-null
            // list, which differs from an absent field 3, which leaves tags untouched. For a count
            // of 2, exactly two strings are read before readListEnd.
            tags = new ArrayList<String>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              final String _elem = protocol.readString();
              tags.add(_elem);
            }

            protocol.readListEnd();
          }
            break;
          case 4: {
            if (__field.type != 10) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            createTime = protocol.readI64();
          }
            break;
          case 5: {
            if (__field.type != 10) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            replyCount = protocol.readI64();
          }
            break;
          case 6: {
            if (__field.type != 11) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            body = protocol.readString();
          }
            break;
          case 7: {
            if (__field.type != 15) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }

            final ListMeta _list = protocol.readListBegin();
            // Each file entry is a nested struct read in place by a new object, so the entries
            // must follow one another directly in the stream.
            files = new ArrayList<TBoardFile>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              final TBoardFile _elem = new TBoardFile();
              _elem.read(protocol);
              files.add(_elem);
            }

            protocol.readListEnd();
          }
            break;
          case 8: {
            if (__field.type != 2) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            solved = protocol.readBool();
          }
            break;
          case 9: {
            if (__field.type != 2) {
              ProtocolUtil.skip(protocol, __field.type);
              break;
            }
            myPost = protocol.readBool();
          }
            break;
          default:
            ProtocolUtil.skip(protocol, __field.type);
            break;
        }
        // Runs after every field, skipped ones included, to close each readFieldBegin.
        protocol.readFieldEnd();
      } else {
        break;
      }
    }

    // Runs only after the stop marker, so it sees the fully read object.
    validate();
  }

  public void setBody(final String body)
  {
    this.body = body;
  }

  public void setCreateTime(final Long createTime)
  {
    this.createTime = createTime;
  }

  public void setFiles(final List<TBoardFile> files)
  {
    this.files = files;
  }

  public void setId(final Long id)
  {
    this.id = id;
  }

  public void setMyPost(final Boolean myPost)
  {
    this.myPost = myPost;
  }

  public void setReplyCount(final Long replyCount)
  {
    this.replyCount = replyCount;
  }

  public void setSolved(final Boolean solved)
  {
    this.solved = solved;
  }

  public void setTags(final List<String> tags)
  {
    this.tags = tags;
  }

  public void setUser(final TBoardUser user)
  {
    this.user = user;
  }

  public void validate() throws TException
  {
  }

  // fields meta
  public static TField[] _META = {
      new TField((byte) 10, 1), new TField((byte) 12, 2),
      new TField((byte) 15, 3), new TField((byte) 10, 4),
      new TField((byte) 10, 5), new TField((byte) 11, 6),
      new TField((byte) 15, 7), new TField((byte) 2, 8),
      new TField((byte) 2, 9)
      };

  /**
   * Emits fields in ascending id order and leaves out each null member entirely, so the reader
   * keeps its own value for that field. Example: a new post with only body set writes field 1 (id
   * 0), field 6, field 8 (false), field 9 (false), then the stop marker.
   */
  @Override
  public void write(final TProtocol protocol) throws TException
  {
    validate();

    if (id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(id);
      protocol.writeFieldEnd();
    }
    if (user != null) {
      protocol.writeFieldBegin(_META[1]);
      user.write(protocol);
      protocol.writeFieldEnd();
    }
    if (tags != null) {
      protocol.writeFieldBegin(_META[2]);
      // The list header records element type 11 and the count from tags.size(), and the strings
      // follow in list order.
      protocol.writeListBegin(new ListMeta((byte) 11, tags.size()));
      for (final String _iter : tags) {
        protocol.writeString(_iter);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (createTime != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI64(createTime);
      protocol.writeFieldEnd();
    }
    if (replyCount != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI64(replyCount);
      protocol.writeFieldEnd();
    }
    if (body != null) {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeString(body);
      protocol.writeFieldEnd();
    }
    if (files != null) {
      protocol.writeFieldBegin(_META[6]);
      // Element type 12 is written with the count. read does not check the element type and reads
      // that many file structs.
      protocol.writeListBegin(new ListMeta((byte) 12, files.size()));
      for (final TBoardFile _iter : files) {
        _iter.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (solved != null) {
      protocol.writeFieldBegin(_META[7]);
      protocol.writeBool(solved);
      protocol.writeFieldEnd();
    }
    if (myPost != null) {
      protocol.writeFieldBegin(_META[8]);
      protocol.writeBool(myPost);
      protocol.writeFieldEnd();
    }

    // Without this marker, a reader's loop would run on past this struct into whatever follows.
    protocol.writeFieldStop();
  }
}
