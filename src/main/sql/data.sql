-- The bundled database (assets/data.db). Sample content only: no real exam questions.
-- Rebuild: rm -f src/main/assets/data.db && python3 -c "import sqlite3; sqlite3.connect('src/main/assets/data.db').executescript(open('src/main/sql/data.sql', encoding='utf-8').read())"
CREATE TABLE jingjirentiku (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, title TEXT, an1 TEXT, an2 TEXT, an3 TEXT, an4 TEXT, answer TEXT, myanswer TEXT, yz INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, zhangjie TEXT, favorite INTEGER DEFAULT 0, done INTEGER DEFAULT 0, correct INTEGER DEFAULT 0);
CREATE TABLE datamodel (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT);
CREATE TABLE gushimodel (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, chaodai TEXT, zuozhe TEXT, content TEXT, zhushi TEXT, shangxi TEXT, yiwen TEXT);
CREATE TABLE dictionarydb (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT, strokes TEXT, pinyin TEXT, radicals TEXT, explanation TEXT, oldword TEXT);
CREATE TABLE digitalmodel (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, level TEXT, islock INTEGER);
CREATE TABLE memorymodel (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, level TEXT, islock INTEGER);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 140)
INSERT INTO jingjirentiku (type, title, an1, an2, an3, an4, answer, zhangjie)
SELECT '单选题', '【示例】' || (CASE WHEN i <= 70 THEN '舞台艺术基础知识' ELSE '政策法规及经纪实务' END) || '第' || ((i - 1) % 70 + 1) || '题：下列选项中哪一项是本题的正确答案？',
       '示例选项甲', '示例选项乙', '示例选项丙', '示例选项丁', substr('ABCD', (i - 1) % 4 + 1, 1),
       CASE WHEN i <= 70 THEN '演出经纪人考试题库舞台艺术基础知识考试' ELSE '政策法规及经纪实务' END
FROM n;
INSERT INTO datamodel (title, content) VALUES
('【示例】画蛇添足', '<h3>画蛇添足</h3><p>示例释义：做多余的事，反而不恰当。</p>'),
('【示例】守株待兔', '<h3>守株待兔</h3><p>示例释义：死守经验，不知变通。</p>'),
('【示例】亡羊补牢', '<h3>亡羊补牢</h3><p>示例释义：出了问题及时补救。</p>');
INSERT INTO gushimodel (title, chaodai, zuozhe, content, zhushi, shangxi, yiwen) VALUES
('【示例】静夜思', '唐', '李白', '<h3>静夜思</h3><p>床前明月光，疑是地上霜。举头望明月，低头思故乡。</p>', '<p>示例注释：疑，好像。</p>', '示例赏析', '示例译文'),
('【示例】春晓', '唐', '孟浩然', '<h3>春晓</h3><p>春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。</p>', '<p>示例注释：晓，天亮。</p>', '示例赏析', '示例译文');
INSERT INTO dictionarydb (word, strokes, pinyin, radicals, explanation, oldword) VALUES
('人', '2', 'rén', '人', '示例释义：能制造并使用工具的高等动物。', '人'),
('学', '8', 'xué', '子', '示例释义：学习；模仿。', '學'),
('书', '4', 'shū', '乙', '示例释义：成本的著作。', '書');
INSERT INTO digitalmodel (title, level, islock) VALUES
('数字第1关', 'LV1', 1),
('数字第2关', 'LV2', 0),
('数字第3关', 'LV3', 0),
('数字第4关', 'LV4', 0),
('数字第5关', 'LV5', 0),
('数字第6关', 'LV6', 0),
('数字第7关', 'LV7', 0),
('数字第8关', 'LV8', 0),
('数字第9关', 'LV9', 0);
INSERT INTO memorymodel (title, level, islock) VALUES
('记忆第1关', 'LV1', 1),
('记忆第2关', 'LV2', 0),
('记忆第3关', 'LV3', 0),
('记忆第4关', 'LV4', 0),
('记忆第5关', 'LV5', 0),
('记忆第6关', 'LV6', 0),
('记忆第7关', 'LV7', 0),
('记忆第8关', 'LV8', 0),
('记忆第9关', 'LV9', 0);
