/*
 * Reads fields of a table stored in a ByteBuffer, using the inherited offset, vector, indirect and
 * reset helpers. Each accessor looks up a vtable slot. It returns 0 or null when the slot is
 * absent, and otherwise reads an int, a vector length, or a nested table. readSlot repositions an
 * instance at a new table, and child accessors use it to bind the tables they create to this
 * reader's buffer.
 */
package app.table;

import java.nio.ByteBuffer;

import app.flatbuffer.FlatBufferReader;

public final class BufferTable extends FlatBufferReader {
   /**
    * Tag fixed at construction. readSlot switches on it, but every branch makes the same reset
    * call, so reading does not depend on it.
    */
   public final int kind;

   public BufferTable(int value) {
      super(3);
      this.kind = value;
   }

   public final void readSlot(int position, ByteBuffer readBuffer) {
      switch(this.kind) {
      case 0:
         this.reset(position, readBuffer);
         return;
      case 1:
         this.reset(position, readBuffer);
         return;
      case 2:
         this.reset(position, readBuffer);
         return;
      case 3:
         this.reset(position, readBuffer);
         return;
      case 4:
         this.reset(position, readBuffer);
         return;
      case 5:
         this.reset(position, readBuffer);
         return;
      case 6:
         this.reset(position, readBuffer);
         return;
      default:
         this.reset(position, readBuffer);
         return;
      }
   }

   /**
    * Reads slot 16 as a plain int, while metadataCount reads the same slot as a vector length.
    * Both give 0 when the slot is absent.
    */
   public final int getIntAt16() {
      int offset = this.offset(16);
      return offset != 0 ? this.readInt(offset) : 0;
   }

   /** The length of the model's metadata vector at vtable slot 16, or 0 when it is absent. */
   public final int metadataCount() {
      int offset = this.offset(16);
      return offset != 0 ? this.vectorLength(offset) : 0;
   }

   /**
    * Returns a table bound to element 0 of the vector in slot 10, following that element's stored
    * offset, or null when the slot is absent.
    */
   public final BufferTable getChildAt10() {
      BufferTable result = new BufferTable(6);
      int offset = this.offset(10);
      if (offset != 0) {
         int baseValue = this.vector(offset);
         result.readSlot(this.indirect(baseValue + 0), (ByteBuffer)this.buffer);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same as getChildAt10 but for the vector in slot 8, again using only element 0.
    */
   public final BufferTable getChildAt8() {
      BufferTable result = new BufferTable(3);
      int offset = this.offset(8);
      if (offset != 0) {
         int baseValue = this.vector(offset);
         result.readSlot(this.indirect(baseValue + 0), (ByteBuffer)this.buffer);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Entries are 4-byte offsets, so index 2 reads at the vector start plus 8 before following the
    * indirection. Callers must keep index below the vector's length.
    */
   public final BufferTable getElementAt(int index) {
      BufferTable result = new BufferTable(4);
      int offset = this.offset(4);
      if (offset != 0) {
         int baseValue = this.vector(offset);
         result.readSlot(this.indirect(baseValue + 0 + 4 * index), (ByteBuffer)this.buffer);
      } else {
         result = null;
      }

      return result;
   }
}
