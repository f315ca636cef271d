/*
 * Declares the mod's world game rules as static keys. Each key is registered through
 * GameRules.m_46189_ with a string name, the PLAYER category and a default built by
 * IntegerValue.m_46312_ or BooleanValue.m_46250_. Registration happens in the static initializers,
 * so the rules exist once this class is loaded, and a world's current value is read by passing a
 * key to its GameRules. Nothing here bounds the integer rules, so any int, including zero or a
 * negative number, can be set.
 */
package net.mcreator.jjce.init;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameRules.BooleanValue;
import net.minecraft.world.level.GameRules.IntegerValue;
import net.minecraft.world.level.GameRules.Key;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JjceModGameRules {
    /**
     * The string, not the field name, is the rule's identity in commands and saved world data, so
     * renaming it drops values stored under the old name.
     */
    public static final Key<IntegerValue> JJCE_DOMAIN_RADIUS =
            GameRules.m_46189_("jJCEDomainRadius", GameRules.Category.PLAYER, IntegerValue.m_46312_(22));
    public static final Key<IntegerValue> JJCE_GOJO_WARP_DISTANCE =
            GameRules.m_46189_("jJCEGojoWarpDistance", GameRules.Category.PLAYER, IntegerValue.m_46312_(25));
    public static final Key<IntegerValue> JJCE_MAX_OUTPUT =
            GameRules.m_46189_("jJCEMaxOutput", GameRules.Category.PLAYER, IntegerValue.m_46312_(7));
    /**
     * Only four boolean rules default to true: this one, JJCE_MAHORAG_HIT_BLACK_FLASH,
     * JJCE_SHARE_SUKUNA_FINGER and JJCE_CE_TRAIT. The rest start false.
     */
    public static final Key<BooleanValue> JJCE_KEEP_ADAPTIONS =
            GameRules.m_46189_("jJCEKeepAdaptions", GameRules.Category.PLAYER, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> JJCE_NO_NEED_RIKA =
            GameRules.m_46189_("jJCENoNeedRika", GameRules.Category.PLAYER, BooleanValue.m_46250_(false));
    /**
     * Here and for YUJI_BM the field name and the registered string differ in case; Java code uses
     * the field, while commands and saved worlds use "nOTCANON".
     */
    public static final Key<BooleanValue> NOTCANON =
            GameRules.m_46189_("nOTCANON", GameRules.Category.PLAYER, BooleanValue.m_46250_(false));
    public static final Key<BooleanValue> JJCE_RCT_CLASH =
            GameRules.m_46189_("jJCERctClash", GameRules.Category.PLAYER, BooleanValue.m_46250_(false));
    public static final Key<IntegerValue> JJCE_DOMAIN_INCREASE =
            GameRules.m_46189_("jJCEDomainIncrease", GameRules.Category.PLAYER, IntegerValue.m_46312_(150));
    /**
     * At 25000 this is the largest default here. IntegerValue holds an int, so values above
     * 2147483647 cannot be stored.
     */
    public static final Key<IntegerValue> THE_HONORED_ONE_FAME =
            GameRules.m_46189_("theHonoredOneFame", GameRules.Category.PLAYER, IntegerValue.m_46312_(25000));
    public static final Key<BooleanValue> JJCE_DOUBLE_TECHNIQUE =
            GameRules.m_46189_("jJCEDoubleTechnique", GameRules.Category.PLAYER, BooleanValue.m_46250_(false));
    public static final Key<IntegerValue> JJCE_ANTI_GRIEF_RADIUS =
            GameRules.m_46189_("jJCEAntiGriefRadius", GameRules.Category.PLAYER, IntegerValue.m_46312_(14));
    public static final Key<IntegerValue> JJCE_BLACK_FLASH_DAMAGE =
            GameRules.m_46189_("jJCEBlackFlashDamage", GameRules.Category.PLAYER, IntegerValue.m_46312_(4));
    public static final Key<IntegerValue> JJCE_HEALTH_MULTIPLIER =
            GameRules.m_46189_("jJCEHealthMultiplier", GameRules.Category.PLAYER, IntegerValue.m_46312_(1));
    public static final Key<BooleanValue> JJCE_MAHORAG_HIT_BLACK_FLASH =
            GameRules.m_46189_("jJCEMahoragHitBlackFlash", GameRules.Category.PLAYER, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> JJCE_SHARE_SUKUNA_FINGER =
            GameRules.m_46189_("jJCEShareSukunaFinger", GameRules.Category.PLAYER, BooleanValue.m_46250_(true));
    public static final Key<IntegerValue> JJCE_RAGA_PARRY_RADIUS =
            GameRules.m_46189_("jJCERagaParryRadius", GameRules.Category.PLAYER, IntegerValue.m_46312_(10));
    public static final Key<IntegerValue> JJCE_PARRY_STRENGTH =
            GameRules.m_46189_("jJCEParryStrength", GameRules.Category.PLAYER, IntegerValue.m_46312_(2));
    public static final Key<IntegerValue> JJCE_PARRY_PRICE =
            GameRules.m_46189_("jJCEParryPrice", GameRules.Category.PLAYER, IntegerValue.m_46312_(400));
    public static final Key<IntegerValue> JJCE_NEURO_LINK_LENGTH =
            GameRules.m_46189_("jJCENeuroLinkLength", GameRules.Category.PLAYER, IntegerValue.m_46312_(10));
    public static final Key<BooleanValue> JJCE_TAME_INTERRUPTION_ALLOWED =
            GameRules.m_46189_("jJCETameInterruptionAllowed", GameRules.Category.PLAYER, BooleanValue.m_46250_(false));
    public static final Key<IntegerValue> JJCE_KIRARA_RANGE =
            GameRules.m_46189_("jJCEKiraraRange", GameRules.Category.PLAYER, IntegerValue.m_46312_(4));
    /**
     * Each name must be unique among all registered game rules, vanilla and other mods included,
     * so a new key here needs a fresh string.
     */
    public static final Key<IntegerValue> JJCE_MAX_KIRARA_MARKS =
            GameRules.m_46189_("jJCEMaxKiraraMarks", GameRules.Category.PLAYER, IntegerValue.m_46312_(10));
    public static final Key<IntegerValue> JJCE_KIRARA_DAMAGE =
            GameRules.m_46189_("jJCEKiraraDamage", GameRules.Category.PLAYER, IntegerValue.m_46312_(15));
    public static final Key<BooleanValue> JJCE_GETO_EAT_ALL =
            GameRules.m_46189_("jJCEGetoEatAll", GameRules.Category.PLAYER, BooleanValue.m_46250_(false));
    public static final Key<BooleanValue> JJCE_ALL_SEE_DISMANTLE =
            GameRules.m_46189_("jJCEAllSeeDismantle", GameRules.Category.PLAYER, BooleanValue.m_46250_(false));
    public static final Key<BooleanValue> JJCE_CE_TRAIT =
            GameRules.m_46189_("jJCECeTrait", GameRules.Category.PLAYER, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> JJCE_YUJI_SURE_HIT =
            GameRules.m_46189_("jJCEYujiSureHit", GameRules.Category.PLAYER, BooleanValue.m_46250_(false));
    /**
     * Every rule here sits in Category.PLAYER, which only decides where the rule is grouped in the
     * world's rule editor.
     */
    public static final Key<BooleanValue> YUJI_BM =
            GameRules.m_46189_("yujiBM", GameRules.Category.PLAYER, BooleanValue.m_46250_(false));
}
