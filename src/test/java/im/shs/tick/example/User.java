/*
 * Entity for tick_user whose public fields the mapper and JSON conversion read directly. The
 * audit, logic-delete and version fields are marked for automatic fill on insert or update.
 */
package im.shs.tick.example;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.annotation.Version;

import java.time.LocalDateTime;

/**
 * 示例实体（公开字段，MyBatis 与 Jackson 直接读写）
 */
@TableName("tick_user")
public class User {

    public enum Status { ACTIVE, LOCKED }

    /**
     * AUTO: the database assigns the id, and the insert methods read it back into this field.
     */
    @TableId(type = IdType.AUTO)
    public Long id;
    public String name;
    public Status status;
    public String tenantId;
    @TableField(fill = FieldFill.INSERT)
    public LocalDateTime createTime;
    @TableField(fill = FieldFill.UPDATE)
    public LocalDateTime updateTime;
    @TableField(fill = FieldFill.INSERT)
    public Long createBy;
    @TableField(fill = FieldFill.UPDATE)
    public Long updateBy;
    /**
     * Logic-delete flag, which the tests expect to be 0 after insert.
     */
    @TableLogic
    @TableField(fill = FieldFill.INSERT)
    public Boolean deleted;
    /**
     * Optimistic-lock counter: the tests expect 0 after insert and 1 after one update.
     */
    @Version
    @TableField(fill = FieldFill.INSERT)
    public Integer version;

    public User() {
    }

    /**
     * Leaves id and the filled fields null, so that on save the fill logic and the database supply
     * them.
     */
    public User(String name, Status status) {
        this.name = name;
        this.status = status;
    }
}
