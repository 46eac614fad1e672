package app.data.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The single-column index on pieceCount lets queries that filter or sort puzzles by piece count
 * use an index instead of scanning the table.
 */
@Entity(tableName = "puzzles", indices = {@Index(value = "pieceCount")})
public class PuzzleEntity {

    // Stays 0 after the constructor; on insert Room treats 0 as unset and generates the key.
    @PrimaryKey(autoGenerate = true)
    private long id;

    // 名称
    private String name;

    // 拼图块数
    private int pieceCount;

    // 品牌
    private String brand;

    // 创建时间戳
    private long createdAt;

    // 备注
    private String remark;

    public PuzzleEntity(
            String name,
            int pieceCount,
            String brand,
            long createdAt,
            String remark) {
        this.name = name;
        this.pieceCount = pieceCount;
        this.brand = brand;
        this.createdAt = createdAt;
        this.remark = remark;
    }

    public String getBrand() {
        return brand;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPieceCount() {
        return pieceCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPieceCount(int pieceCount) {
        this.pieceCount = pieceCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
