/*
 * Keeps app-wide mutable settings in one object shared by every caller.
 */
package yc.com.physician.model.bean

object PhysicianConstants {
    /**
     * Nullable and initially empty, so readers must handle both cases.
     */
    var APP_ID: String? = ""
    var ALI_PHONE_SDK_APPID = "7lb61XfCIg6RxkjR238wlBzBvGvMEd0hGaN5+zp/DuwSU63BCv4nCPXx8+ty9nY931JzQXCj/Q5CGFRRKPwluHBPi5V0XzLKuZAu6peMF0zem9X2djXLaBzlOuE3ZaXa60WQT0rAKh1iV4OnJ1WRwWX78M6wi104sKysjxu7Bzz1GsRb6yDW5oqWh5sgjL1t2IkZU5Ed0AtPYT7u81lJ4Cs0HdygdxmE/ODNaJPDhR7clrxyhau1GKF0IUZ1bLovK8O7paRWPN+7fTNFDnqcPodpjSAc3FCG12FGWseRQXcB3KimNrzwQQ=="
}
