DROP TABLE IF EXISTS tick_user;
CREATE TABLE tick_user (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    name        VARCHAR(64) NOT NULL UNIQUE,
    status      VARCHAR(16),
    tenant_id   VARCHAR(32),
    create_time DATETIME,
    update_time DATETIME,
    create_by   BIGINT,
    update_by   BIGINT,
    deleted     TINYINT(1) NOT NULL DEFAULT 0,
    version     INT NOT NULL DEFAULT 0
);
