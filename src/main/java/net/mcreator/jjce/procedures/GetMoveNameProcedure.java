/*
 * Turns a numeric move id into the display name of that move, and gives a generic label carrying
 * the id for anything not listed. The single static method truncates the incoming double to an int
 * and runs it through one switch, so lookup is a pure function with no state and no call order to
 * respect. Ids cluster in runs that share the same hundreds, as section headers such as 2105 and
 * 2305 mark, and a few ids are negative. Several different ids return the same text, so a name
 * alone does not identify a move.
 */
package net.mcreator.jjce.procedures;

/**
 * Stateless holder for the lookup; nothing is instantiated, cached or shared between calls.
 */
public class GetMoveNameProcedure {
    /**
     * Never returns null: every path ends in either a string literal from a case or the default
     * label built from the id.
     */
    public static String execute(double move) {
        // The cast truncates toward zero, so 205.9 gives 205 (Lapse Blue) and -105.7 gives -105
        // (Overhead Attack). NaN becomes 0, and values beyond the int range clamp to
        // Integer.MIN_VALUE or Integer.MAX_VALUE; all of these reach the default label.
        int moveid = (int) move;
        // Each case returns directly, so nothing falls through between neighbouring ids and the
        // order in which cases are listed has no effect on the result.
        switch (moveid) {
            // DISMANT
            case 105: return "Dismantle";
            case 106: return "Cleave";
            case 107: return "Flame Arrow";
            // 111, 112 and 113 map to three consecutive combo labels, while ids 114 to 119 have no
            // case and come back as the default label, e.g. "Unknown (114)".
            case 111: return "Dismantle Combo 1";
            case 112: return "Dismantle Combo 2";
            case 113: return "Dismantle Combo 3";
            // Every name in this table that contains "Domain Expansion" sits at an id ending in
            // 20, such as 1020, 2120 and 4720, but not every id ending in 20 uses that wording, as
            // 120 here shows.
            case 120: return "Malevolent Shrine";

            // BLINDNESS
            case 150: return "Mammoth Lightning (Semi Grade 1)";
            // Ids 150 to 160 sit inside the 100 block yet carry names that mostly end with a grade
            // in parentheses. 158 returns the same "Speed Attack" text as 503, 1503, 1605, 3906
            // and 4206.
            case 151: return "Blindness Skull Shot Multi (Grade 1)";
            case 152: return "Blindness Skull Shot Single (Grade 1)";

            case 153: return "Kuchisake Onna Scissors (Grade 1)";
            case 154: return "Forest Blue Fire (Grade 1)";

            // FOX SHIKI
            case 155: return "Tamamo no Mae Blue Barrage Attack (Special Grade)";
            case 156: return "Tamamo no Mae Levitate Shots (Special Grade)";
            case 157: return "Tamamo no Mae Fox Fire (Special Grade)";
            case 158: return "Speed Attack";

            // SLUG TECHNIQUE
            case 159: return "Slug Toxic Gas (Semi Grade 1)";

            case 160: return "Ganesha Uppercut Technique (Special Grade)";

            // Negative ids are matched exactly as written, so the sign alone separates -105
            // (Overhead Attack) from 105 (Dismantle).
            case -107: return "Run Attack";
            case -106: return "Jump Attack";
            case -105: return "Overhead Attack";

            // 205 to 220 line up with the numbers GojoMovesProcedure and GojoUtilsProcedure switch
            // on: 205 % 200 is 5 (Infinity), 208 % 200 is 8 (the blue punch), 215 % 200 is 15
            // (Hollow Purple) and 220 % 200 is 20 (Infinite Void).
            case 205: return "Infinity";
            case 206: return "Lapse Blue";
            case 207: return "Reversal Red";
            case 208: return "Blue Strike";
            case 215: return "Hollow Purple";
            case 220: return "Infinite Void";

            case 305: return "Explode";
            case 306: return "Get Crushed";
            case 307: return "Crumble Away";
            case 308: return "Don't Move";
            case 309: return "Blast Away";

            // INUMAKI ZONE ATKS
            case 320: return "Inumaki's Domain Expansion";

            case 405: return "Disaster Flames";
            case 406: return "Burned Out";
            case 407: return "Ember Insects";
            case 409: return "Lava Flow";

            // 408 is listed after 409, but because every label is unique and returns at once, this
            // placement changes nothing.
            case 408: return "Lava Laser";

            case 415: return "Maximum Meteor";
            case 420: return "Coffin of the Iron Mountain";

            case 503: return "Speed Attack";
            case 505: return "Loud Speaker";
            case 506: return "Dhruv's Technique";
            case 507: return "Uro's Technique";

            // RIKA CLOSE ATKS
            case 510: return "Rika";
            case 515: return "Pure Love";
            case 519: return "Return Rika";
            case 520: return "Authentic Mutual Love";

            case 604: return "Return Shikigami";
            case 605: return "Divine Dog White";
            case 606: return "Divine Dog Black";
            case 607: return "Divine Dog Totality";
            case 608: return "Nue";

            case 609: return "Great Serpent";
            case 610: return "Toad";
            case 611: return "Max Elephant";
            case 612: return "Rabbit Escape";
            case 613: return "Round Deer";
            case 614: return "Piercing Ox";
            case 615: return "Tiger Funeral";

            // MEGUME's DOMAIN
            case 617: return "Agito";
            case 618: return "Mahoraga";
            case 620: return "Chimera Shadow Garden";

            // KASHIMOTO
            case 703: return "Kick";
            // -106, 704, 1105, 1306, 2706, 3907 and 4203 all return "Jump Attack". Mapping a name
            // back to an id therefore needs extra context, such as the hundreds block the id came
            // from.
            case 704: return "Jump Attack";
            case 705: return "Lightning Strike";
            case 710: return "Turn Up The Volume";
            case 715: return "Mythical Beast Amber";
            case 716: return "Ah";
            case 717: return "Energy Blast";
            case 719: return "Flying Kick";
            case 720: return "Astonishing Purple Cloud";

            // AKURO-O
            case 730: return "Akuro-o Otake Lightning (Special Grade)";
            case 731: return "Akuro-o Otake Fire (Special Grade)";

            case 805: return "Disaster Tides";
            case 806: return "Small Fish Shikigami";
            case 807: return "Ferocious Fish Shikigami";
            case 809: return "Death Swarm";
            case 810: return "Bathynomus Giganteus";
            case 820: return "Horizon of the Captivation Skanda";

            // 904 shares "Overhead Attack" with -105, 1504, 1606, 2704, 3905, 4205, 4303 and 4704,
            // so this text is not unique to any single block either.
            case 904: return "Overhead Attack";
            case 905: return "Kick";
            case 906: return "Garuda";
            case 910: return "Star Rage";
            case 920: return "Midnight's Morning Star";

            case 1005: return "Slicing Exorcism";
            case 1006: return "Convergence";
            case 1007: return "Piercing Blood";
            case 1008: return "Supernova";
            case 1009: return "Flowing Red Scale";

            // CHOSO
            case 1016: return "Blood Waves";
            case 1018: return "Wing King";
            case 1019: return "Kechizu's Blood";
            case 1020: return "Choso's Domain Expansion";

            // MEI MEI
            case 1105: return "Jump Attack";
            case 1106: return "4 Consecutive Attack";
            case 1107: return "Slash Attack";
            case 1115: return "Bird Strike";
            case 1120: return "Mei Mei's Domain Expansion";

            case 1205: return "Granite Blast 1";
            case 1206: return "Granite Blast 2";
            case 1220: return "Desolate Fertile Plains";

            case 1305: return "Line Segment";
            case 1306: return "Jump Attack";
            case 1307: return "4 Consecutive Attack";
            case 1310: return "Collapse";
            case 1320: return "Adherence Monologue";

            case 1405: return "Roots";
            case 1406: return "Wooden Ball";
            case 1410: return "Huge Roots";
            case 1415: return "Flower Offering";
            case 1420: return "Ceremonial Sea of Light";

            case 1503: return "Speed Attack";
            case 1504: return "Overhead Attack";
            case 1505: return "Idle Transfiguration";
            case 1506: return "Hands";
            case 1507: return "Human Bullet";
            case 1508: return "Single Body Repel";
            case 1509: return "Multiple Body Repels";
            case 1510: return "Polymorphic Soul Isomer";
            case 1515: return "Instant Spirit Body of Distorted Killing";
            case 1516: return "Slash Attack";
            case 1520: return "Self Embodiment of Imperfection";

            case 1605: return "Speed Attack";
            case 1606: return "Overhead Attack";
            case 1607: return "Air Cannon";
            case 1608: return "Car Throwing";

            case 1615: return "Strong Overhead Attack";
            case 1619: return "World Slash";
            
            // The "(Disabled)" suffix is only part of the returned text; nothing in this lookup
            // treats 1705 differently from any other id.
            case 1705: return "Comedian (Disabled)";
            case 1706: return "Flying Kick";
            case 1710: return "Truck";
            case 1715: return "Marry Me and Be My WIFI";
            case 1720: return "Takaba's Domain Expansion";

            case 1810: return "Cancel Cursed Technique";
            case 1815: return "Maximum Uzumaki";
            case 1817: return "School Geto's Cursed Spirits";
            case 1818: return "Geto's Cursed Spirits";
            case 1819: return "Kenjaku's Cursed Spirits";
            case 1820: return "Womb Profusion";

            case 1905: return "Projection Sorcery";
            case 1907: return "Top Speed Punch";
            case 1910: return "Multi-Frame Punch";
            case 1920: return "Time Cell Moon Palace";

            case 2005: return "Boogie Woogie";
            case 2006: return "Lariat";
            case 2015: return "Plus Ultra";
            case 2020: return "Todo's Domain Expansion";

            // 2105 YUJI CLOSE
            case 2105: return "Divergent Fist";
            // 2108 returns "Dismantle" exactly as 105 does, and 2113 returns "Piercing Blood" as
            // 1007 does. 2114, by contrast, spells "Super Nova" with a space where 1008 has
            // "Supernova", so string comparisons between the two differ.
            case 2108: return "Dismantle";
            case 2113: return "Piercing Blood";
            case 2114: return "Super Nova";
            case 2118: return "Deep Concentration";
            case 2119: return "Sukuna";
            case 2120: return "Yuji's Domain Expansion";

            case 2205: return "Fist";
            case 2206: return "Assault Fist";
            case 2207: return "Fist Storm";
            case 2208: return "Leg";
            case 2210: return "Fist-Totality";
            case 2220: return "Jinichi's Domain Expansion";

            // 2305 KUROURUSHI
            case 2305: return "Tornado of Cockroaches";
            case 2306: return "Wave of Cockroaches";
            case 2307: return "Onslaught of Cockroaches";
            case 2308: return "Earth Insect Trance";
            case 2320: return "Kurourushi's Domain Expansion";

            // 2405 URAUME
            case 2405: return "Ice Spear";
            case 2406: return "Frozen";
            case 2408: return "Frost Calm";
            case 2409: return "Icefall";
            case 2420: return "Uraume's Domain Expansion";

            // 2505 GRAVEYARD
            case 2505: return "Gravestone";
            case 2506: return "Deity Breath";
            case 2520: return "Graveyard Domain";
            // 2530 sits in the 25xx block next to 2520 but carries a graded name of its own, as
            // 730/731 and 4330/4331 do in their blocks.
            case 2530: return "Samurai In Armor Technique (Special Grade)";

            // 2605 OGI IDLE
            case 2605: return "Blazing Courage";
            case 2611: return "Sword Skill 1";
            case 2612: return "Sword Skill 2";
            case 2613: return "Sword Skill 3";
            case 2614: return "Sword Skill 4";
            case 2615: return "Sword Skill 5";
            case 2619: return "Ogi";
            case 2620: return "Ogi's Domain Expansion";

            case 2704: return "Overhead Attack";
            case 2705: return "Gavel";
            case 2706: return "Jump Attack";
            case 2707: return "Gavel Toss";
            case 2708: return "Long Gavel Whip";
            case 2710: return "Slash Attack";
            case 2711: return "Great Gavel Slam";
            case 2719: return "Judgment";
            case 2720: return "Deadly Sentencing";
            case 2815: return "Jacob's Ladder";
            case 2820: return "Angel's Domain Expansion";

            case 2904: return "Flying Kick";
            case 2905: return "Reverse Ball";
            case 2906: return "Door";
            case 2907: return "Consecutive Effects";
            case 2920: return "Idle Death Gamble";

            // 3005 MIGUEL
            case 3005: return "Prayer Song";
            case 3006: return "4 Consecutive Attack";
            case 3020: return "Miguel's Domain Expansion";

            case 3105: return "New Shadow Style: Simple Domain";
            case 3107: return "Evening Moon Sword Drawing";

            // 3205 CHOJURO
            case 3205: return "Stone Spear";
            case 3209: return "Stone Hand";
            case 3220: return "Chojuro's Domain Expansion";

            // 3305 YAGA
            case 3306: return "Go!";
            case 3310: return "Advance! My Cursed Corpses!";
            case 3315: return "Through Discipline";
            case 3320: return "Yaga's Domain Expansion";

            // 3405 KUGISAKI
            case 3406: return "Hairpin";
            case 3420: return "Kugisaki's Domain Expansion";

            // 3505 JUPEI
            case 3505: return "Moon Dregs";
            case 3520: return "Jupei's Domain Expansion";

            case 3605: return "Wind Scythe";
            case 3606: return "Wind Storm";
            case 3610: return "Tornado";
            case 3620: return "Nishimiya's Domain Expansion";

            case 3705: return "Mole-rat Shikigami";
            case 3706: return "Pterosaur Shikigami";
            case 3720: return "Dhruv's Domain Expansion";

            case 3810: return "Thin Ice Breaker";
            case 3820: return "Uro's Domain Expansion";

            case 3905: return "Overhead Attack";
            case 3906: return "Speed Attack";
            case 3907: return "Jump Attack";
            case 3908: return "Arrow";
            case 3909: return "Spear";
            case 3912: return "Liquid Metal";
            case 3914: return "Insect Armor";
            case 3915: return "True Sphere";
            case 3920: return "Threefold Affliction";

            case 4005: return "No.1 Kaichi";
            case 4006: return "No.2 Reiki";
            case 4007: return "No.3 Kirin";
            case 4008: return "No.4 Ryu";
            case 4020: return "Ino's Domain Expansion";

            case 4105: return "Antigravity System: Lapse";
            case 4110: return "Antigravity System: Reversed";
            case 4120: return "Kaori's Domain Expansion";

            case 4203: return "Jump Attack";
            case 4204: return "Run Attack";
            case 4205: return "Overhead Attack";
            case 4206: return "Speed Attack";

            // 4303 ROZETSU_BOSS
            case 4303: return "Overhead Attack";
            case 4305: return "Rozetsu's Cursed Spirit";
            case 4306: return "Rozetsu's Cursed Spirit (Vessel)";
            case 4307: return "Rozetsu's Cursed Spirit (Ten Shadows Technique)";
            case 4320: return "Rozetsu's Domain Expansion";

            // HANAKO
            case 4330: return "Hanako Hand Multi (Special Grade)";
            // 4330 and 4331 form a multi/single pair, the same pattern as 151/152 and 4706/4707.
            case 4331: return "Hanako Hand Single (Special Grade)";

            // 4405 REGGIE
            case 4405: return "Kitchen Knife";
            case 4410: return "Car";
            case 4411: return "Truck";
            case 4415: return "House";
            case 4420: return "Reggie's Domain Expansion";

            // 4505 HAZENOKI
            case 4505: return "Tooth";
            case 4510: return "Eye";
            case 4520: return "Hazenoki's Domain Expansion";

            case 4610: return "Evil Eye";
            case 4620: return "Ranta's Domain Expansion";

            // 4705 CRYSTAL_BOSS
            case 4704: return "Overhead Attack";
            case 4705: return "Rollout";
            case 4706: return "Crystal Single";
            case 4707: return "Crystal Multi";
            case 4708: return "Crystal Rock Slide";
            case 4709: return "Crystal Bomb";
            case 4710: return "Breath";
            case 4715: return "Self-Destruct";
            case 4720: return "Crystal Spirit's Domain Expansion";

            // Any id without a case returns a label built from the truncated int, e.g. 999 gives
            // "Unknown (999)" and NaN gives "Unknown (0)". No listed name starts with "Unknown (",
            // so that prefix marks the fallback.
            default: return "Unknown (" + moveid + ")";
        }
    }
}
