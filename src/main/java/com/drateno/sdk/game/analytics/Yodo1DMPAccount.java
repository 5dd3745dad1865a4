/*
 * Carries a player's account details, set in the constructor and read back through getters, with
 * enums that pair account type and gender with integer codes.
 */
package com.drateno.sdk.game.analytics;

/**
 * Holds the player account passed to Yodo1Analytics.setAccount.
 */
public class Yodo1DMPAccount {
    /**
     * Each type has a fixed integer code; getValueToInt returns it and getValueToString the
     * constant's name, so QQ gives 3 and "QQ".
     */
    public enum AccountType {
        ANONYMOUS(0), REGISTERED(1), SINA_WEIBO(2), QQ(3);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValueToInt() {
            return value;
        }

        public String getValueToString() {
            return name();
        }
    }

    /**
     * Gender codes run from 0 for UNKNOWN to 2 for FEMALE.
     */
    public enum Gender {
        UNKNOWN(0), MALE(1), FEMALE(2);

        private final int value;

        Gender(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private String accountId;
    private AccountType accountType;
    private String accountName;
    /**
     * A level of -100 means none: Umeng's player level is then left unset.
     */
    private int level;
    private Gender gender;
    private int age;
    private String gameServer;

    /**
     * Stores each argument as given with no checks, so null strings or enums are kept as null.
     */
    public Yodo1DMPAccount(String accountId, AccountType accountType, String accountName, int level, Gender gender,
            int age, String gameServer) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.accountName = accountName;
        this.level = level;
        this.gender = gender;
        this.age = age;
        this.gameServer = gameServer;
    }

    public String getAccountId() {
        return accountId;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getLevel() {
        return level;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getGameServer() {
        return gameServer;
    }
}
