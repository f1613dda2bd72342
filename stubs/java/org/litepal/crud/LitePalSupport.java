// Stand-in for LitePal (org.litepal): LitePalSupport, the base class of the stored models.
package org.litepal.crud;

public abstract class LitePalSupport {
    // Row id in the model's table; 0 until saved or loaded. Kept here so models without an id field work too.
    transient long rowId;

    // Inserts this object, or updates its row when it was already saved or loaded.
    public boolean save() {
        return Orm.save(this);
    }

    public int delete() {
        return Orm.delete(this);
    }

    // Writes every field of this object to the row with the given id.
    public int update(long id) {
        return Orm.update(this, id);
    }
}
