/*
 * Carries one car type's full specification for display. The constructor sets an int type and a
 * name, and two lists collect body and interior color images as ColorEntity items. The remaining
 * public fields hold ids, prices and specification values, grouped by prefix. Apart from type and
 * name, nothing is set at construction: string fields start null, int fields start 0 and the color
 * lists start empty. There are no setters, so code that fills the object assigns fields directly.
 * SECTION is static, so one value is shared by every instance.
 */
package com.ixsario.carapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * No no-argument constructor is declared, so new BeanEntity() does not compile; every instance is
 * made through the (type, name) constructor.
 */
public class BeanEntity {

    /**
     * Stored exactly as passed with no range check, so any int, including negatives, is accepted.
     */
    public int type;
    /**
     * Kept as given; a null name passes through the constructor unchanged.
     */
    public String name;

    /**
     * Static and not final, so assigning it from anywhere changes the value every caller reads,
     * not a per-instance copy.
     */
    public static int SECTION = 0;

    /**
     * Assigns only these two fields. All other fields keep their defaults until code sets them:
     * null for strings, 0 for ints such as the seat count, and the empty lists created below.
     */
    public BeanEntity (int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Created eagerly, so after construction code can add colors without a null check. The field
     * is public, though, and can later be replaced, including with null.
     */
    public List<ColorEntity> bodyColorImg = new ArrayList<ColorEntity>();
    /**
     * Starts empty like the list above and is independent of it, so adding to one never changes
     * the other.
     */
    public List<ColorEntity> inColorImg = new ArrayList<ColorEntity>();


    /**
     * 车型ID
     */
    public String ID;
    /**
     * 年份
     */
    public String sCTB_CarTypeName;
    /**
     * 指导价
     */
    public String iCTB_Price;
    /**
     * 经销商报价
     */
    public String sCTB_4SPrice;
    /**
     * 品牌名称
     */
    public String sCTB_BrandName;
    /**
     * 车系ID
     */
    public String sCTB_CarLineID;
    /**
     * 车系名称
     */
    public String sCTB_CarLineName;
    /**
     * 品牌ID
     */
    public String sCTB_BrandID;
    /**
     * 是否删除
     */
    public String bIsDeleted;
    /**
     * 送保养价格
     */
    public String sBP_MaintenancePrice;
    /**
     * 送保养周期
     */
    public String sBP_MaintenancePeriod;
    /**
     * 排量
     */
    public int iCTB_Displacement;
    /**
     * 上市时间
     */
    public String dCTB_InsertTime;
    /**
     * 座位数
     */
    public int iCTB_SeatCount;
    /**
     * 生产来源
     */
    public int iCTB_ProductionSource;
    /**
     * 车型外观
     */
    public String sCTB_Appearance;
    /**
     * 车型内饰
     */
    public String sCTB_Interior;
    /**
     * 车型空间
     */
    public String sCTB_Space;
    /**
     * 车型详情
     */
    public String sCTB_Detail;

    /**
     * 基本参数
     */

    /**
     * 厂商
     */
    public String sBP_CarFactory;
    /**
     * 级别
     */
    public String sBP_Level;
    /**
     * 能源类型
     */
    public String sBP_PowerType;
    /**
     * 最高车速
     */
    public String sBP_HighSpeed;
    /**
     * 官方0-100kph加速
     */
    public String sBP_Accelerate;
    /**
     * 工信部综合油耗
     */
    public String sBP_OilConsumption;
    /**
     * 整车质保
     */
    public String sBP_WarrantyPolicy;
    /**
     * 长宽高
     */
    public String sBP_LengthWidthHeight;
    /**
     * 车身结构
     */
    public String sBP_CarBodyStructure;
    /**
     * 发动机
     */
    public String sBP_Engine;
    /**
     * 变速箱
     */
    public String sBP_Gearbox;
    /**
     * 4S经销商报价
     */
    public String sBP_4SPrice;
    /**
     * 厂商指导价
     */
    public String sBP_Price;
    /**
     * 其他
     */
    public String sBP_More;
    /**
     * 碰撞星级
     */
    public String iBP_CollisionStar;


    /**
     * 车身
     */

    /**
     * 车身结构
     */
    public String sCB_CarBodyStructure;
    /**
     * 行李厢容积
     */
    public String sCB_CargoVolume;
    /**
     * 车门数（个）
     */
    public String sCB_DoorsCount;
    /**
     * 座位数（个）
     */
    public String sCB_SeatsCount;
    /**
     * 油箱容积（L）
     */
    public String sCB_TankVolume;
    /**
     * 车长（mm）
     */
    public String sCB_Length;
    /**
     * 车宽（mm）
     */
    public String sCB_Width;
    /**
     * 车高（mm）
     */
    public String sCB_Height;
    /**
     * 轴距（mm）
     */
    public String sCB_Wheelbase;
    /**
     * 前轮距（mm）
     */
    public String sCB_FrontTrack;
    /**
     * 后轮距（mm）
     */
    public String sCB_BackTrack;
    /**
     * 最小离地间隙
     */
    public String sCB_MinimumGroundClearance;
    /**
     * 整备质量（kg）
     */
    public String sCB_CurbWeight;
    /**
     * 最小转弯半径
     */
    public String sCB_MinimumTurningRadius;
    /**
     * 接近角（°）
     */
    public String sCB_ApproachAngle;
    /**
     * 离去角（°）
     */
    public String sCB_DepartureAngle;
    /**
     * 最大涉水深度（mm）
     */
    public String sCB_WadingDepth;

    /**
     * 发动机
     */

    public String sEG_PL;
    /**
     * Like the other sEG_ fields this is a String, so a value is kept as text and any numeric use
     * must parse it first; a null or non-numeric value would fail there.
     */
    public String sEG_PFBZ;
    public String sEG_GGCL;
    /**
     * 缸体材料
     */
    public String sEG_GTCL;
    /**
     * 燃料类型
     */
    public String sEG_RL;
    /**
     * 发动机描述
     */
    public String sEG_FDJMS;
    /**
     * 缸径（mm)
     */
    public String sEG_GJ;
    /**
     * 行程
     */
    public String sEG_XC;
    /**
     * 汽缸排列形式
     */
    public String sEG_QGPLXS;
    /**
     * 压缩比
     */
    public String sEG_YSB;
    /**
     * 发动机型号
     */
    public String sEG_FDJXH;
    /**
     * 最大扭矩(N*m)
     */
    public String sEG_ZDNJ;
    /**
     * 汽缸数
     */
    public String sEG_QGS;
    /**
     * 汽门结构
     */
    public String sEG_QMJG;
    /**
     * 最大功率
     */
    public String sEG_ZDGL;
    /**
     * 最大马力
     */
    public String sEG_ZDML;
    /**
     * 供油方式
     */
    public String sEG_GYFS;
    /**
     * 汽缸容积(cc)
     */
    public String sEG_QGRJ;
    /**
     * These sEG_ fields carry no description of their own; each starts null, and null means no
     * value was assigned, which differs from an empty string.
     */
    public String sEG_SGL;
    public String sEG_DWGS;
    public String sEG_BSXLX;
    public String sEG_BSXJC;
    public String sEG_GZFS;
    public String sEG_MGQMS;

    /**
     * The sLS_ group follows the same rule as the others: public mutable strings with no setter or
     * check on assignment.
     */
    public String sLS_ZSYYJG;
    public String sLS_DDGDKT;
    public String sLS_DDQXZZ;
    public String sLS_DDSDTJ;
    public String sLS_DDZDKB;
    public String sLS_JGD;
    public String sLS_YGD;
    public String sLS_CNFWD;
    public String sLS_ZXFZD;
    public String sLS_RJXCD;
    public String sLS_QWD;

    /**
     * Every sSD_ field is a String, even those whose names match acronyms, so an empty value and
     * null stay distinguishable and nothing is parsed here.
     */
    public String sSD_ABS;
    public String sSD_AQDWJTS;
    public String sSD_ASRTCSTRC;
    public String sSD_BXFZ;
    public String sSD_CNZKS;
    public String sSD_DPHJ;
    public String sSD_EBABASBA;
    public String sSD_EBDCBC;
    public String sSD_ESPDSCVSC;
    public String sSD_FDJDZFD;
    public String sSD_LTYJXXS;
    public String sSD_QHCQN;
    public String sSD_QHTBQL;
    public String sSD_QJSXT;
    public String sSD_TYJCZZ;
    public String sSD_WYSJRXT;
    public String sSD_WYSQDXT;
    public String sSD_XBQN;
    public String sSD_YKYS;
    public String sSD_YSXT;
    public String sSD_ZDSCAQXT;
    public String sSD_ZDZCSPFZ;
    public String sSD_ZFAQQN;

    /**
     * The sSS_ fields are independent strings; setting one never touches another, and nothing ties
     * them to the sEG_ or sSD_ values.
     */
    public String sSS_DDZYJY;
    public String sSS_DSPZY;
    public String sSS_HPBJ;
    public String sSS_HPZYFDFS;
    public String sSS_HPZYTJ;
    public String sSS_JBZYTJ;
    public String sSS_QHZYAM;
    public String sSS_QHZYJR;
    public String sSS_QHZYTF;
    public String sSS_QHZZYFS;
    public String sSS_YBZCTJ;
    public String sSS_YDZY;
    public String sSS_ZFJSZDDTJ;
    public String sSS_ZYCZ;
    public String sSS_ZYGDTJ;

    /**
     * The sWARM_ group, like the rest, starts null and is only ever changed by direct assignment
     * from outside the class.
     */
    public String sWARM_CCFJSGN;
    public String sWARM_CCYJGN;
    public String sWARM_FZWXGRBL;
    public String sWARM_HFDCS;
    public String sWARM_HFDZYL;
    public String sWARM_HPCYSBL;
    public String sWARM_HPCZYL;
    public String sWARM_HSJDDTJ;
    public String sWARM_HSJDDZD;
    public String sWARM_HSJJR;
    public String sWARM_HSJJY;
    public String sWARM_HYS;
    public String sWARM_NWHSJFXY;
    public String sWARM_QGYYS;
    public String sWARM_QHDDCC;
    public String sWARM_ZYBHZJ;


    public String sACR_CZBX; //车载冰箱
    /**
     * Unlike its neighbours this field has no description; it is still a plain String, defaulting
     * to null.
     */
    public String sACR_FLST;
    public String sACR_HPCFK;//后排出风口
    public String sACR_HPDLWQKZ; //后排独立温度控制
    public String sACR_KQTJHFGL;// 空气调节滤清功能
    public String sACR_KT; //空调
    public String sACR_QPWDFQKZ; //前排温度分区控制

    /**
     * The sCBF_ fields are stored as strings with no conversion.
     */
    public String sCBF_CDXLJ;
    public String sCBF_DDHBX;
    public String sCBF_DDHCXLXG;
    public String sCBF_DDXHM;
    public String sCBF_GYHBX;
    public String sCBF_TCXS;
    public String sCBF_YDWGTJ;

    /**
     * The sCIF_ fields follow the same layout: public strings, null until set.
     */
    public String sCIF_DCYX;
    public String sCIF_DGNFXP;
    public String sCIF_DLDYJK;
    public String sCIF_DSXH;
    public String sCIF_FXPDDQJ;
    public String sCIF_FXPHD;
    public String sCIF_FXPJR;
    public String sCIF_FXPJY;
    public String sCIF_FXPTJ;
    public String sCIF_HUDTTSZXS;
    public String sCIF_QHDCLD;
    public String sCIF_QYJYBP;
    public String sCIF_XCDNXSP;
    public String sCIF_XLCD;
    public String sCIF_ZDTCRW;
    public String sCIF_ZKYJFPXS;
    public String sCIF_ZPFXP;
    public String sCIF_ZSYXH;

    /**
     * sCSD_ISOFIX and sCSD_LATCH keep their names exactly as written; like their group they hold
     * strings.
     */
    public String sCSD_ETAQS;
    public String sCSD_ISOFIX;
    public String sCSD_LATCH;
    public String sCSD_QNSZ;

    /**
     * The sCW_ fields hold strings too; any measurement among them would need parsing before
     * comparison.
     */
    public String sCW_BTGG;
    public String sCW_DPJG;
    public String sCW_FDQLX;
    public String sCW_HLTGG;
    public String sCW_HQCSS;
    public String sCW_HXGLX;
    public String sCW_HZDQLX;
    public String sCW_KQXG;
    public String sCW_KTXG;
    public String sCW_LKCL;
    public String sCW_QDFS;
    public String sCW_QLTGG;
    public String sCW_QQCSS;
    public String sCW_QXGLX;
    public String sCW_QZDQLX;
    public String sCW_ZCZDLX;
    public String sCW_ZDZXXT;
    public String sCW_ZXZL;
    public String sCW_ZYCSQJG;
    public String sCW_ZYCSQSZGN;

    /**
     * The last group, sMMS_, likewise holds strings that start null; the class adds no behaviour
     * beyond storing them.
     */
    public String sMMS_AUXUSBIPOD;
    public String sMMS_CDDVD;
    public String sMMS_CDMP3WMA;
    public String sMMS_CZDS;
    public String sMMS_CZXXFW;
    public String sMMS_GPSDHXT;
    public String sMMS_HPYJP;
    public String sMMS_LYCZDH;
    public String sMMS_MMIIDRIVE;
    public String sMMS_NZYP;
    public String sMMS_YSQLBGS;
    public String sMMS_YXPP;
    public String sMMS_ZKTYJP;

}
