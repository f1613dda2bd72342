// Stand-in for LitePal (org.litepal): FluentQuery, a query built from where/order/limit/offset.
package org.litepal;

import org.litepal.crud.Orm;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String order;
    private int limit = -1;
    private int offset;

    FluentQuery() {
    }

    // conditions[0] is the where clause with ? placeholders, the rest are its arguments.
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public int count(Class<?> modelClass) {
        return Orm.count(modelClass, conditions);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Orm.find(modelClass, conditions, order, limit, offset);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Orm.find(modelClass, conditions, order != null ? order : "id", 1, offset);
        return list.isEmpty() ? null : list.get(0);
    }
}
