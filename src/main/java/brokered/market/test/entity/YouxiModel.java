/*
 * LitePal-persisted list entry with title, image and path, plus three static builders that each
 * return a fixed set of entries written in code. getlist, getlist1 and getlist2 each create a new
 * ArrayList of seven entries on every call, so callers may change or reorder what they get without
 * affecting later calls. The path strings follow one pattern, a folder letter followed by a
 * numbered text file name: a for getlist, b for getlist1 and c for getlist2.
 */
package brokered.market.test.entity;

import java.util.ArrayList;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    /**
     * The fields are public and also have getters and setters, so callers may read them either way
     * with the same result.
     */
    public String title;
    public String image;
    public String path;

    /**
     * This is the only constructor, and it needs all three values; there is no no-argument form.
     */
    public YouxiModel(String title,String image,String path){
        this.title = title;
        this.image = image;
        this.path = path;

    }

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters store the value as given, with no null or format check, so path need not keep the
     * folder/tN.txt pattern after a change.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Entries here are built in memory only; nothing in this class calls save, so building a list
     * leaves the database untouched.
     */
    public static ArrayList<YouxiModel> getlist() {
        ArrayList<YouxiModel> models = new ArrayList<>();

        // Each entry pairs a Chinese title with an image address and a path. Paths run from t1.txt
        // to t7.txt in list order, so the list position and the number in the path line up, with
        // index 0 holding a/t1.txt.
        models.add(new YouxiModel("2022年演出经纪人资格证考试大纲同往年变化","https://pics4.baidu.com/feed/314e251f95cad1c8de7acd3394523603c83d5153.jpeg?token=4f20652c047155fd073e819e630476e7","a/t1.txt"));
        models.add(new YouxiModel("演出经纪人考试｜任达华遇刺事件引发的安全问题对考试的意义","https://pics0.baidu.com/feed/1b4c510fd9f9d72aad018c08791a0431349bbb70.jpeg?token=07ec0e524c078771cfe4f371243270eb&s=A433C63403A26D17C6B678C8030030B8","a/t2.txt"));
        models.add(new YouxiModel("演出经纪人考试｜关于中国演出行业协会官网不能登录的通知","https://pics7.baidu.com/feed/faf2b2119313b07ee21d98052518892696dd8c6b.jpeg?token=acfd26becc29ea791d4541dde632fe47&s=3BB7078A98D169D8C6AE796F03003078","a/t3.txt"));
        models.add(new YouxiModel("古希腊三大悲剧家相关考点，居然与《葵花宝典》有关","https://pics6.baidu.com/feed/8ad4b31c8701a18b70e31a8ae399640c2938fe22.jpeg?token=643d2cacf5874fd0d4fd1ed5a6ebfd48&s=2982DC13575B55C210F064D30300C0B6","a/t4.txt"));
        models.add(new YouxiModel("演出经济人证怎么考","https://midpf-material.cdn.bcebos.com/526dbb20bb56c37b72c77666180ae28b.jpeg","a/t5.txt"));
        models.add(new YouxiModel("2022年演出经纪人资格认证考试培训来了！","https://inews.gtimg.com/newsapp_bt/0/14614057696/1000","a/t6.txt"));
        models.add(new YouxiModel("演出经纪人考试报名详细流程","https://img2.soutiyun.com/shangxueba/zixun/2021-08/20/995/20210820111756205.png","a/t7.txt"));
        return models;
    }
    /**
     * Same shape as getlist, with seven new entries whose paths sit under b, from b/t1.txt at
     * index 0 to b/t7.txt at index 6.
     */
    public static ArrayList<YouxiModel> getlist1() {
        ArrayList<YouxiModel> models = new ArrayList<>();

        models.add(new YouxiModel("演出经纪人职业现状调查：在明星身边真如想象风光吗","https://img1.baidu.com/it/u=202838986,79670441&fm=253&fmt=auto?w=1433&h=800","b/t1.txt"));
        models.add(new YouxiModel("深扒：明星经纪人到底是怎样的存在？","https://pics2.baidu.com/feed/f2deb48f8c5494ee34405c50793ff6f998257e6e.jpeg?token=bbed9000a35f29d8061e8e2b1585119f","b/t2.txt"));
        models.add(new YouxiModel("官媒专访业内经纪人，娱乐圈终于知道怕了，公司纷纷增设专业岗位","https://inews.gtimg.com/newsapp_bt/0/13956155029/1000","b/t3.txt"));
        models.add(new YouxiModel("文化和旅游部：国家对演出经纪人员实行职业资格认定制度","https://img0.baidu.com/it/u=437840040,317497071&fm=253&fmt=auto&app=138&f=JPEG?w=450&h=291","b/t4.txt"));
        models.add(new YouxiModel("有种“过气”叫苏醒，经纪人五小时才回消息，正带别的艺人上春晚","https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2FlTPmY1pSDuPRYd242KshGCGpnIFGK0xYlDIf0XAzDgRg31547623422683compressflag.jpeg&thumbnail=660x2147483647&quality=80&type=jpg","b/t5.txt"));
        models.add(new YouxiModel("明星经纪人到底是个什么工作？","https://p2.itc.cn/images01/20220601/8ef7393c007d4081aefbd972abc437bf.gif","b/t6.txt"));
        models.add(new YouxiModel("如何提高艺人经纪人职业素养？","https://img2.baidu.com/it/u=789771442,3445813655&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=182","b/t7.txt"));
        return models;
    }
    /**
     * Same pattern again under c: index i holds c/t(i+1).txt, so index 3 is c/t4.txt.
     */
    public static ArrayList<YouxiModel> getlist2() {
        ArrayList<YouxiModel> models = new ArrayList<>();

        models.add(new YouxiModel("明星经纪人是干什么的 艺人经纪人的工作","https://img1.baidu.com/it/u=3059685442,2789693581&fm=253&fmt=auto&app=138&f=JPEG?w=300&h=200","c/t1.txt"));
        models.add(new YouxiModel("明星与经纪人，职场关系如何处理？","https://img2.baidu.com/it/u=1068924546,3769318458&fm=253&fmt=auto&app=138&f=JPEG?w=333&h=500","c/t2.txt"));
        models.add(new YouxiModel("艺人经纪人的岗位职责","https://p.9136.com/1c/l/b8dacebb01_5fbf7ee126fc6.jpg","c/t3.txt"));
        models.add(new YouxiModel("什么是演出经纪人资格证书","https://img2.baidu.com/it/u=1030036465,2771938680&fm=253&fmt=auto&app=120&f=JPEG?w=750&h=500","c/t4.txt"));
        models.add(new YouxiModel("「演出知识」关于演出经纪人，你不知道的那些事","https://img2.baidu.com/it/u=478804765,949957433&fm=253&fmt=auto&app=120&f=JPEG?w=437&h=410","c/t5.txt"));
        models.add(new YouxiModel("经纪人｜演出经纪人的工作任务和类别！","https://img0.baidu.com/it/u=4084163859,658621140&fm=253&fmt=auto&app=138&f=JPEG?w=730&h=500","c/t6.txt"));
        models.add(new YouxiModel("文化部办公厅关于贯彻《营业性演出管理条例实施细则》的通知","https://img1.baidu.com/it/u=2989001716,650155588&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=502","c/t7.txt"));
        return models;
    }
}
