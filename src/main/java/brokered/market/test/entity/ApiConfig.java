package brokered.market.test.entity;

/**
 * api接口列表
 */
public class ApiConfig {

    /**
     * 服务地址基础URL
     */
    public static final String baseUrl = "http://203.0.113.10/m/";

    /** =================================================api接口 ======================================================================================= */

    /**
     * 按key查询配置信息
     */
    public static final String queryConfigByKey = "api/queryConfigByKey";

    /**
     * 获取隐私政策
     */
    public static final String getPolicy = "api/getPolicy";

}
