/*
 * Supplies bundled demo data: a fixed list of 29 branded puzzle entities, and a generator that
 * builds play records from per-puzzle arrays aligned by index. The caller inserts puzzles() first
 * and reads the stored ids back. It then passes ids, names and piece counts to
 * recordsForPuzzleIds, which pairs each index with a player, an elapsed time and a timestamp.
 * Records point at puzzles only through array position, so the ith entry of each array must
 * describe the same puzzle.
 */
package app.puzzle.catalog;

import app.data.model.PuzzleEntity;
import app.data.model.PuzzleRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 内置拼图包元数据（品牌与主题）。
 */
public final class PuzzleCatalog {

    /**
     * Base epoch-millisecond timestamp. The ith entry in puzzles() gets T0 + (i + 1) hours: the
     * first adds 3600000, and the 29th adds 104400000, which is 29 × 3600000.
     */
    private static final long T0 = 1714406400000L;

    /**
     * Only static members are used, so instances are blocked.
     */
    private PuzzleCatalog() {
    }

    /** 拼图定义（顺序与索引需与记录数据对齐）。 */
    public static List<PuzzleEntity> puzzles() {
        // A fresh list is built on every call, so a caller can change it without affecting later
        // calls.
        List<PuzzleEntity> list = new ArrayList<>();
        list.add(new PuzzleEntity("Ravensburger 魔法书架·典藏 1500片", 1500, "Ravensburger", T0 + 3600000L, "软咬合成型，咬合紧"));
        list.add(new PuzzleEntity("HEYE 滑稽动物园·三角盒 1000片", 1000, "HEYE", T0 + 7200000L, "漫画风，色彩饱和"));
        list.add(new PuzzleEntity("Educa 巴特罗之家·夜景 2000片", 2000, "Educa", T0 + 10800000L, "建筑线条细，分片多"));
        list.add(new PuzzleEntity("Schmidt 纽伦堡圣诞集市 500片", 500, "Schmidt", T0 + 14400000L, "入门向，灯光氛围强"));
        list.add(new PuzzleEntity("Clementoni 威尼斯运河·黄昏 1000片", 1000, "Clementoni", T0 + 18000000L, "水面反光层次多"));
        list.add(new PuzzleEntity("Castorland 京都春日·神社参道 1500片", 1500, "Castorland", T0 + 21600000L, "樱花与屋檐对比明显"));
        list.add(new PuzzleEntity("Trefl 塔林老城·石墙街巷 500片", 500, "Trefl", T0 + 25200000L, "东欧街景，线条硬朗"));
        list.add(new PuzzleEntity("Jumbo Wasgij 露台午餐·悬疑系列 1000片", 1000, "Jumbo", T0 + 28800000L, "逆向剧情向"));
        list.add(new PuzzleEntity("Buffalo 黄石清晨·地热雾 2000片", 2000, "Buffalo", T0 + 32400000L, "自然渐变多"));
        list.add(new PuzzleEntity("Eurographics 班夫湖光·倒影 1000片", 1000, "Eurographics", T0 + 36000000L, "湖水与山体过渡"));
        list.add(new PuzzleEntity("Pomegranate 图书馆猫咪·复古海报 500片", 500, "Pomegranate", T0 + 39600000L, "插画块面清晰"));
        list.add(new PuzzleEntity("Galison 纽约地铁地图·霓虹 1000片", 1000, "Galison", T0 + 43200000L, "线条密集"));
        list.add(new PuzzleEntity("Artifact 木质拼图 月海环形山 300片", 300, "Artifact", T0 + 46800000L, "异形片，计时偏短"));
        list.add(new PuzzleEntity("Ravensburger 迪士尼城堡·烟火 1000片", 1000, "Ravensburger", T0 + 50400000L, "夜空与城堡对比"));
        list.add(new PuzzleEntity("Schmidt 阿尔卑斯山小站 1500片", 1500, "Schmidt", T0 + 54000000L, "雪景层次"));
        list.add(new PuzzleEntity("Educa 巴塞罗那圣家堂·立面细节 1500片", 1500, "Educa", T0 + 57600000L, "石雕纹理细"));
        list.add(new PuzzleEntity("HEYE 九命猫·拥挤系列 2000片", 2000, "HEYE", T0 + 61200000L, "细节爆炸"));
        list.add(new PuzzleEntity("Clementoni 佛罗伦萨老桥 500片", 500, "Clementoni", T0 + 64800000L, "暖色砖墙"));
        list.add(new PuzzleEntity("Castorland 哈尔施塔特湖畔 1000片", 1000, "Castorland", T0 + 68400000L, "湖水镜面"));
        list.add(new PuzzleEntity("Trefl 克拉科夫广场钟楼 1500片", 1500, "Trefl", T0 + 72000000L, "砖纹重复度高"));
        list.add(new PuzzleEntity("Jumbo 梵高·星夜（馆藏复刻）1000片", 1000, "Jumbo", T0 + 75600000L, "笔触区域难"));
        list.add(new PuzzleEntity("Buffalo 大峡谷日落 1500片", 1500, "Buffalo", T0 + 79200000L, "岩层色带"));
        list.add(new PuzzleEntity("Eurographics 魁北克老城雪景 500片", 500, "Eurographics", T0 + 82800000L, "红屋顶识别度高"));
        list.add(new PuzzleEntity("Pomegranate 莫奈·睡莲局部 1000片", 1000, "Pomegranate", T0 + 86400000L, "色块柔和"));
        list.add(new PuzzleEntity("Galison 伦敦天际线·薄雾 1500片", 1500, "Galison", T0 + 90000000L, "建筑剪影"));
        list.add(new PuzzleEntity("Artifact 樱花铁道·春 300片", 300, "Artifact", T0 + 93600000L, "短局复健用"));
        list.add(new PuzzleEntity("Ravensburger 北极光·峡湾 2000片", 2000, "Ravensburger", T0 + 97200000L, "极光渐变"));
        list.add(new PuzzleEntity("Schmidt 葡萄酒庄收获季 1000片", 1000, "Schmidt", T0 + 100800000L, "人物与藤叶"));
        list.add(new PuzzleEntity("HEYE 蒙娜丽莎自拍·恶搞馆 500片", 500, "HEYE", T0 + 104400000L, "轻松小品"));
        return list;
    }

    /**
     * 基于拼图 id、名称与块数生成演示战绩（最多 30 条，另加 4 条补充记录）。
     * @param pieceCounts 与 puzzleIds 下标对齐的块数（通常等于 puzzles() 的 pieceCount）
     */
    public static List<PuzzleRecordEntity> recordsForPuzzleIds(long[] puzzleIds, String[] puzzleNames, int[] pieceCounts) {
        // There are 20 names, picked by i % 20, so record 20 reuses players[0] and record 21
        // reuses players[1].
        String[] players = {
                "赵婧怡", "钱雨桐", "孙嘉树", "李沐宸", "周思齐",
                "吴若岚", "郑云舟", "王悦宁", "冯柏言", "陈若溪",
                "褚言朗", "卫诗瑶", "沈嘉宁", "韩舒妍", "杨景曜",
                "蒋知夏", "朱予安", "秦朗", "尤清和", "许星遥"
        };
        // There are 30 elapsed times in milliseconds, one per loop index. For example, 115 *
        // 60000L + 30000L = 6930000 ms, which is 115.5 minutes. The loop's cap of 30 keeps the
        // index inside this array.
        long[] elapsedBases = {
                63 * 60000L, 42 * 60000L, 115 * 60000L + 30000L, 18 * 60000L, 43 * 60000L + 30000L,
                67 * 60000L + 30000L, 16 * 60000L + 30000L, 48 * 60000L, 120 * 60000L, 40 * 60000L + 30000L,
                17 * 60000L, 39 * 60000L, 9 * 60000L, 36 * 60000L + 30000L, 66 * 60000L,
                78 * 60000L, 72 * 60000L, 126 * 60000L, 19 * 60000L, 39 * 60000L + 30000L,
                69 * 60000L, 46 * 60000L + 30000L, 75 * 60000L + 30000L, 17 * 60000L + 30000L, 41 * 60000L,
                67 * 60000L, 8 * 60000L + 30000L, 117 * 60000L, 42 * 60000L + 30000L, 18 * 60000L + 30000L
        };
        List<PuzzleRecordEntity> list = new ArrayList<>();
        // Fixed start timestamp in epoch milliseconds. Each loop record moves it forward, and the
        // four extra records continue from wherever the loop stopped.
        long t = 1714492800000L;
        // Produces min(puzzleIds.length, 30) records. With the 29 catalog puzzles that is 29, one
        // per puzzle in order.
        for (int i = 0; i < puzzleIds.length && i < 30; i++) {
            String player = players[i % players.length];
            // puzzleNames and pieceCounts must be at least as long as the loop runs. A shorter
            // array throws ArrayIndexOutOfBoundsException.
            list.add(new PuzzleRecordEntity(puzzleIds[i], puzzleNames[i], pieceCounts[i],
                    elapsedBases[i], t, player));
            // Moves forward 7200000 ms, or 2 hours. After 29 records t is the start plus 58 hours.
            t += 2 * 3600000L;
        }
        // The four extras use fixed indices 3, 10, 13 and 1, so every array needs at least 14
        // entries. An empty or short input throws here. With 29 puzzles the result holds 33
        // records, and the extras are spaced one hour apart.
        list.add(new PuzzleRecordEntity(puzzleIds[3], puzzleNames[3], pieceCounts[3], 16 * 60000L, t, "陆晨熙"));
        t += 3600000L;
        list.add(new PuzzleRecordEntity(puzzleIds[10], puzzleNames[10], pieceCounts[10], 14 * 60000L + 50000L, t, "丁若乔"));
        t += 3600000L;
        list.add(new PuzzleRecordEntity(puzzleIds[13], puzzleNames[13], pieceCounts[13], 34 * 60000L + 10000L, t, "曹予珩"));
        t += 3600000L;
        list.add(new PuzzleRecordEntity(puzzleIds[1], puzzleNames[1], pieceCounts[1], 39 * 60000L + 40000L, t, "谢安然"));
        return list;
    }
}
