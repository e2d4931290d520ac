/*
 * Serializable row for one test result: title, percentage and date as strings, plus integer
 * physics, chemistry and biology values.
 */
package online.sytevik.android.models;

import java.io.Serializable;

public class TestChartModel implements Serializable {
    String testTitle;
    /**
     * Stored as text, not a number; callers must parse it before doing any arithmetic.
     */
    String percentage;
    String date;
    int physics;
    int biology;
    int chemistry;

    /**
     * The parameter order is physics, chemistry, biology, while the fields are declared physics,
     * biology, chemistry. The assignments go by name, so new TestChartModel(t, p, d, 10, 20, 30)
     * stores physics 10, chemistry 20 and biology 30.
     */
    public TestChartModel(String test_title, String percentage, String date,  int physics,  int chemistry,int biology) {
        this.testTitle = test_title;
        this.percentage = percentage;
        this.date = date;
        this.physics = physics;
        this.biology = biology;
        this.chemistry = chemistry;
    }

    public int getBiology() {
        return biology;
    }

    public int getChemistry() {
        return chemistry;
    }

    public String getDate() {
        return date;
    }

    public String getPercentage() {
        return percentage;
    }

    public int getPhysics() {
        return physics;
    }

    public String getTest_title() {
        return testTitle;
    }



    public void setBiology(int biology) {
        this.biology = biology;
    }

    public void setChemistry(int chemistry) {
        this.chemistry = chemistry;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPhysics(int physics) {
        this.physics = physics;
    }

    public void setTest_title(String test_title) {
        this.testTitle = test_title;
    }




}
